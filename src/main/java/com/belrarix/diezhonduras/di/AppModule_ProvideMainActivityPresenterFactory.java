/*
 * Supplies the main activity presenter by passing the LoginManager from its provider to the
 * module's provideMainActivityPresenter on each get call.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.data.login.LoginManager;
import com.belrarix.diezhonduras.ui.view.IMainActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMainActivityPresenterFactory implements Factory<IMainActivityPresenter> {
  private final AppModule module;

  private final Provider<LoginManager> loginManagerProvider;

  public AppModule_ProvideMainActivityPresenterFactory(
      AppModule module, Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * The module is called again on every get, so repeated calls may yield distinct presenters
   * unless the module returns a shared one; null is rejected with a NullPointerException.
   */
  @Override
  public IMainActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMainActivityPresenter(loginManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMainActivityPresenter> create(
      AppModule module, Provider<LoginManager> loginManagerProvider) {
    return new AppModule_ProvideMainActivityPresenterFactory(module, loginManagerProvider);
  }
}
