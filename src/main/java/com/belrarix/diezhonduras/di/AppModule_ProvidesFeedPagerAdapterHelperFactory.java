/*
 * Supplies a FeedPagerAdapterHelper by passing the feed list from its provider to the module's
 * providesFeedPagerAdapterHelper on each get call.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.ui.view.FeedPagerAdapterHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_ProvidesFeedPagerAdapterHelperFactory implements Factory<FeedPagerAdapterHelper> {
  private final AppModule module;

  private final Provider<List<Feed>> feedsProvider;

  public AppModule_ProvidesFeedPagerAdapterHelperFactory(
      AppModule module, Provider<List<Feed>> feedsProvider) {
    this.module = module;
    this.feedsProvider = feedsProvider;
  }

  /**
   * The list is fetched fresh for each call and an empty list is passed on as is, while a null
   * helper from the module raises a NullPointerException.
   */
  @Override
  public FeedPagerAdapterHelper get() {
    return Preconditions.checkNotNull(
        module.providesFeedPagerAdapterHelper(feedsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedPagerAdapterHelper> create(
      AppModule module, Provider<List<Feed>> feedsProvider) {
    return new AppModule_ProvidesFeedPagerAdapterHelperFactory(module, feedsProvider);
  }
}
