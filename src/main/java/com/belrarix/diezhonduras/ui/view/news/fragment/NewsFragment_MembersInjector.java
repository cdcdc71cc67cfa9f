/*
 * Fills a NewsFragment's presenter field from a Provider of INewsFragmentPresenter. It does this
 * either through a MembersInjector built by create() or through the static injectPresenter helper.
 * Both write whatever the provider's get() returns at the moment of the call.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<INewsFragmentPresenter> presenterProvider;

  public NewsFragment_MembersInjector(Provider<INewsFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<INewsFragmentPresenter> presenterProvider) {
    return new NewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Only the instance path rejects a null fragment with a clear message; the static helper has
    // no such check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NewsFragment instance, Provider<INewsFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
