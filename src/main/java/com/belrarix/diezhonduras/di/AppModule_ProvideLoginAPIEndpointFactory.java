/*
 * Supplies a LoginAPIEndpoints by passing the current OkHttpClient and a base URL string to the
 * module's provideLoginAPIEndpoint on each get call.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.data.login.LoginAPIEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideLoginAPIEndpointFactory implements Factory<LoginAPIEndpoints> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Despite the field name, whichever String provider the caller passes here becomes the base URL
   * for the login endpoint.
   */
  private final Provider<String> apiBaseURLProvider;

  public AppModule_ProvideLoginAPIEndpointFactory(
      AppModule module, Provider<OkHttpClient> clientProvider, Provider<String> apiBaseURLProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.apiBaseURLProvider = apiBaseURLProvider;
  }

  /**
   * Each call reads both providers anew and rejects a null result with a NullPointerException.
   */
  @Override
  public LoginAPIEndpoints get() {
    return Preconditions.checkNotNull(
        module.provideLoginAPIEndpoint(clientProvider.get(), apiBaseURLProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginAPIEndpoints> create(
      AppModule module, Provider<OkHttpClient> clientProvider, Provider<String> apiBaseURLProvider) {
    return new AppModule_ProvideLoginAPIEndpointFactory(module, clientProvider, apiBaseURLProvider);
  }
}
