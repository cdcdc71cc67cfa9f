/*
 * Supplies a MASAPIEndpoints by passing the current OkHttpClient and a base URL string to the
 * module's provideMASAPIEndpoint on each get call.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.data.mas.MASAPIEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideMASAPIEndpointFactory implements Factory<MASAPIEndpoints> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * The String this provider yields is used as the base URL for the MAS endpoints, whatever the
   * field is called.
   */
  private final Provider<String> apiBaseURLProvider;

  public AppModule_ProvideMASAPIEndpointFactory(
      AppModule module, Provider<OkHttpClient> clientProvider, Provider<String> apiBaseURLProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.apiBaseURLProvider = apiBaseURLProvider;
  }

  /**
   * Nothing is kept between calls; a null from the module raises a NullPointerException.
   */
  @Override
  public MASAPIEndpoints get() {
    return Preconditions.checkNotNull(
        module.provideMASAPIEndpoint(clientProvider.get(), apiBaseURLProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MASAPIEndpoints> create(
      AppModule module, Provider<OkHttpClient> clientProvider, Provider<String> apiBaseURLProvider) {
    return new AppModule_ProvideMASAPIEndpointFactory(module, clientProvider, apiBaseURLProvider);
  }
}
