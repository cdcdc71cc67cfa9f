/*
 * Fills a NewsFlipFragment's presenter and feeds fields from two providers held by this injector.
 * injectMembers rejects a null fragment first and then sets both fields in one call. The two
 * static helpers each set one field from a provider passed in, without a null check. The providers
 * are fixed at construction, and each injection calls get on them again, so what a fragment
 * receives depends on those providers.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragmentPresenter;

import dagger.MembersInjector;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class NewsFlipFragment_MembersInjector implements MembersInjector<NewsFlipFragment> {
  private final Provider<INewsListFragmentPresenter> presenterProvider;

  private final Provider<List<Feed>> feedsProvider;

  public NewsFlipFragment_MembersInjector(Provider<INewsListFragmentPresenter> presenterProvider,
      Provider<List<Feed>> feedsProvider) {
    this.presenterProvider = presenterProvider;
    this.feedsProvider = feedsProvider;
  }

  public static MembersInjector<NewsFlipFragment> create(
      Provider<INewsListFragmentPresenter> presenterProvider, 
      Provider<List<Feed>> feedsProvider) {
    return new NewsFlipFragment_MembersInjector(presenterProvider, feedsProvider);
  }

  @Override
  public void injectMembers(NewsFlipFragment instance) {
    // A null instance fails here with a clear message before either provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
    instance.feeds = feedsProvider.get();
  }

  public static void injectPresenter(
      NewsFlipFragment instance, Provider<INewsListFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectFeeds(
      NewsFlipFragment instance, Provider<List<Feed>> feedsProvider) {
    instance.feeds = feedsProvider.get();
  }
}
