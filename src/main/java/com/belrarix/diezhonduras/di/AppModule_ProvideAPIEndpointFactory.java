/*
 * Supplies an APIEndpoints by handing the current OkHttpClient and base URL from its two providers
 * to the module's provideAPIEndpoint on each get call.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.data.api.APIEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideAPIEndpointFactory implements Factory<APIEndpoints> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> apiBaseURLProvider;

  public AppModule_ProvideAPIEndpointFactory(
      AppModule module, Provider<OkHttpClient> clientProvider, Provider<String> apiBaseURLProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.apiBaseURLProvider = apiBaseURLProvider;
  }

  /**
   * Nothing is cached: every call reads both providers and calls the module again, and a null
   * result fails with a NullPointerException carrying the message below.
   */
  @Override
  public APIEndpoints get() {
    return Preconditions.checkNotNull(
        module.provideAPIEndpoint(clientProvider.get(), apiBaseURLProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<APIEndpoints> create(
      AppModule module, Provider<OkHttpClient> clientProvider, Provider<String> apiBaseURLProvider) {
    return new AppModule_ProvideAPIEndpointFactory(module, clientProvider, apiBaseURLProvider);
  }
}
