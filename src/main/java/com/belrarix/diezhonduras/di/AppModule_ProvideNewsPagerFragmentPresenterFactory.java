/*
 * Supplies the news pager presenter by calling the module's provideNewsPagerFragmentPresenter,
 * which takes no arguments, on each get call.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsPagerFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNewsPagerFragmentPresenterFactory implements Factory<INewsPagerFragmentPresenter> {
  private final AppModule module;

  public AppModule_ProvideNewsPagerFragmentPresenterFactory(
      AppModule module) {
    this.module = module;
  }

  /**
   * With no providers to read, each call depends only on the module; a null return raises a
   * NullPointerException.
   */
  @Override
  public INewsPagerFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideNewsPagerFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INewsPagerFragmentPresenter> create(
      AppModule module) {
    return new AppModule_ProvideNewsPagerFragmentPresenterFactory(module);
  }
}
