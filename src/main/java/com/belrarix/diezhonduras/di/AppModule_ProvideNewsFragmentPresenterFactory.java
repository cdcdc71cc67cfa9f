/*
 * Supplies the news fragment presenter by reading an APIManager and a MetricTracker from two
 * providers and passing both to the module's provideNewsFragmentPresenter on each get call.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.data.api.APIManager;
import com.belrarix.diezhonduras.metric.MetricTracker;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNewsFragmentPresenterFactory implements Factory<INewsFragmentPresenter> {
  private final AppModule module;

  private final Provider<APIManager> apiManagerProvider;

  private final Provider<MetricTracker> trackerProvider;

  public AppModule_ProvideNewsFragmentPresenterFactory(
      AppModule module,
      Provider<APIManager> apiManagerProvider,
      Provider<MetricTracker> trackerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the API manager is fetched before the tracker. If
   * both providers would fail, the manager's exception is the one seen, and a null presenter
   * raises a NullPointerException.
   */
  @Override
  public INewsFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideNewsFragmentPresenter(apiManagerProvider.get(), trackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INewsFragmentPresenter> create(
      AppModule module,
      Provider<APIManager> apiManagerProvider,
      Provider<MetricTracker> trackerProvider) {
    return new AppModule_ProvideNewsFragmentPresenterFactory(
        module, apiManagerProvider, trackerProvider);
  }
}
