/*
 * Supplies the news list presenter from three dependencies: an APIManager, a MetricTracker and a
 * FeedPagerAdapterHelper. All three are read from providers and passed to the module's
 * provideNewsListFragmentPresenter on each get call.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.data.api.APIManager;
import com.belrarix.diezhonduras.metric.MetricTracker;
import com.belrarix.diezhonduras.ui.view.FeedPagerAdapterHelper;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNewsListFragmentPresenterFactory implements Factory<INewsListFragmentPresenter> {
  private final AppModule module;

  private final Provider<APIManager> apiManagerProvider;

  private final Provider<MetricTracker> trackerProvider;

  /**
   * The helper comes from its own provider, and which instance arrives here is up to whoever wires
   * this factory. Elsewhere in this package, the helper factory builds it from the feed list.
   */
  private final Provider<FeedPagerAdapterHelper> feedPagerAdapterHelperProvider;

  public AppModule_ProvideNewsListFragmentPresenterFactory(
      AppModule module,
      Provider<APIManager> apiManagerProvider,
      Provider<MetricTracker> trackerProvider,
      Provider<FeedPagerAdapterHelper> feedPagerAdapterHelperProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.trackerProvider = trackerProvider;
    this.feedPagerAdapterHelperProvider = feedPagerAdapterHelperProvider;
  }

  /**
   * Arguments are obtained in the order manager, tracker, helper, so a failure in an earlier
   * provider stops the later ones from being asked; a null presenter raises a
   * NullPointerException.
   */
  @Override
  public INewsListFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideNewsListFragmentPresenter(apiManagerProvider.get(), trackerProvider.get(), feedPagerAdapterHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INewsListFragmentPresenter> create(
      AppModule module,
      Provider<APIManager> apiManagerProvider,
      Provider<MetricTracker> trackerProvider,
      Provider<FeedPagerAdapterHelper> feedPagerAdapterHelperProvider) {
    return new AppModule_ProvideNewsListFragmentPresenterFactory(
        module, apiManagerProvider, trackerProvider, feedPagerAdapterHelperProvider);
  }
}
