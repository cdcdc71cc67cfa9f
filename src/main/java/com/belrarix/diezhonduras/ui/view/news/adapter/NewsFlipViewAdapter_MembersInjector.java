/*
 * Fills the presenter field of a news flip adapter using Dagger's members-injection contract.
 * create wraps a presenter provider in an injector. Each injectMembers call asks that provider for
 * a value and stores it on the given adapter. The static injectPresenter does the same for a
 * caller holding only a provider.
 */
package com.belrarix.diezhonduras.ui.view.news.adapter;

import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragmentPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewsFlipViewAdapter_MembersInjector
    implements MembersInjector<NewsFlipViewAdapter> {
  private final Provider<INewsListFragmentPresenter> presenterProvider;

  public NewsFlipViewAdapter_MembersInjector(
      Provider<INewsListFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFlipViewAdapter> create(
      Provider<INewsListFragmentPresenter> presenterProvider) {
    return new NewsFlipViewAdapter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsFlipViewAdapter instance) {
    // A null adapter fails here with this message before the provider is consulted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is queried on every injection, so its own scoping decides whether adapters
    // share a presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NewsFlipViewAdapter instance,
      Provider<INewsListFragmentPresenter> presenterProvider) {
    // This path skips the null check, so a null instance fails only at the field write.
    instance.presenter = presenterProvider.get();
  }
}
