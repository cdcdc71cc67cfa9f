/*
 * Gives a NewsListFragment its presenter by copying the result of the provider's get() into the
 * fragment's presenter field. create() wraps the provider in a MembersInjector, and
 * injectPresenter performs the same write statically without one.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<INewsListFragmentPresenter> presenterProvider;

  public NewsListFragment_MembersInjector(Provider<INewsListFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<INewsListFragmentPresenter> presenterProvider) {
    return new NewsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // A null fragment is rejected here with an explicit message; injectPresenter has no such guard
    // and would fail on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NewsListFragment instance, Provider<INewsListFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
