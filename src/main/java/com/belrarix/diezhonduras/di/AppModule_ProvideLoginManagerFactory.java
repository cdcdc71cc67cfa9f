/*
 * Supplies a LoginManager by handing the endpoints obtained from its provider to the module's
 * provideLoginManager whenever get is called.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.data.login.LoginAPIEndpoints;
import com.belrarix.diezhonduras.data.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoginManagerFactory implements Factory<LoginManager> {
  private final AppModule module;

  private final Provider<LoginAPIEndpoints> loginAPIProvider;

  public AppModule_ProvideLoginManagerFactory(
      AppModule module, Provider<LoginAPIEndpoints> loginAPIProvider) {
    this.module = module;
    this.loginAPIProvider = loginAPIProvider;
  }

  /**
   * The endpoints provider is read on every call, and a null manager is rejected with a
   * NullPointerException, so callers never receive null.
   */
  @Override
  public LoginManager get() {
    return Preconditions.checkNotNull(
        module.provideLoginManager(loginAPIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<LoginManager> create(
      AppModule module, Provider<LoginAPIEndpoints> loginAPIProvider) {
    return new AppModule_ProvideLoginManagerFactory(module, loginAPIProvider);
  }
}
