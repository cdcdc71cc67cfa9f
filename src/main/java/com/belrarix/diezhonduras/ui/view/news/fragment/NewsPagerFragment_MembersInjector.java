/*
 * Fills the three injectable fields of a NewsPagerFragment from providers: a presenter, a pager
 * adapter helper and a list of Feed objects. The constructor, reached through create, only stores
 * the providers, and nothing is fetched until injectMembers runs. injectMembers calls each
 * provider's get once and assigns the result straight to the fragment's field. The static inject
 * methods each set a single field from a given provider, for callers that inject members one at a
 * time.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.ui.view.FeedPagerAdapterHelper;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsPagerFragmentPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewsPagerFragment_MembersInjector implements MembersInjector<NewsPagerFragment> {
  private final Provider<INewsPagerFragmentPresenter> presenterProvider;

  private final Provider<FeedPagerAdapterHelper> pagerAdapterHelperProvider;

  private final Provider<List<Feed>> feedsProvider;

  public NewsPagerFragment_MembersInjector(
      Provider<INewsPagerFragmentPresenter> presenterProvider,
      Provider<FeedPagerAdapterHelper> pagerAdapterHelperProvider,
      Provider<List<Feed>> feedsProvider) {
    this.presenterProvider = presenterProvider;
    this.pagerAdapterHelperProvider = pagerAdapterHelperProvider;
    this.feedsProvider = feedsProvider;
  }

  public static MembersInjector<NewsPagerFragment> create(
      Provider<INewsPagerFragmentPresenter> presenterProvider,
      Provider<FeedPagerAdapterHelper> pagerAdapterHelperProvider,
      Provider<List<Feed>> feedsProvider) {
    return new NewsPagerFragment_MembersInjector(presenterProvider, pagerAdapterHelperProvider,
        feedsProvider);
  }

  @Override
  public void injectMembers(NewsPagerFragment instance) {
    // A null target fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. A provider that builds a new object on every get
    // gives each injected fragment its own instance.
    instance.presenter = presenterProvider.get();
    instance.pagerAdapterHelper = pagerAdapterHelperProvider.get();
    instance.feeds = feedsProvider.get();
  }

  public static void injectPresenter(NewsPagerFragment instance,
      Provider<INewsPagerFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPagerAdapterHelper(NewsPagerFragment instance,
      Provider<FeedPagerAdapterHelper> pagerAdapterHelperProvider) {
    instance.pagerAdapterHelper = pagerAdapterHelperProvider.get();
  }

  public static void injectFeeds(NewsPagerFragment instance, Provider<List<Feed>> feedsProvider) {
    instance.feeds = feedsProvider.get();
  }
}
