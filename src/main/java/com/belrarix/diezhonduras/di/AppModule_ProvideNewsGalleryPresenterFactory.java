/*
 * Supplies the news gallery presenter by passing the APIManager from its provider to the module's
 * provideNewsGalleryPresenter each time get is called.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.data.api.APIManager;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsGalleryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNewsGalleryPresenterFactory implements Factory<INewsGalleryPresenter> {
  private final AppModule module;

  private final Provider<APIManager> apiManagerProvider;

  public AppModule_ProvideNewsGalleryPresenterFactory(
      AppModule module, Provider<APIManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * No result is cached here, so each call goes back to the provider and the module; a null from
   * the module surfaces as a NullPointerException.
   */
  @Override
  public INewsGalleryPresenter get() {
    return Preconditions.checkNotNull(
        module.provideNewsGalleryPresenter(apiManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INewsGalleryPresenter> create(
      AppModule module, Provider<APIManager> apiManagerProvider) {
    return new AppModule_ProvideNewsGalleryPresenterFactory(module, apiManagerProvider);
  }
}
