/*
 * Supplies the feed list by passing the String from its provider to the module's provideFeed each
 * time get is called.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.data.api.pojo.Feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_ProvideFeedFactory implements Factory<List<Feed>> {
  private final AppModule module;

  private final Provider<String> apiBaseURLProvider;

  public AppModule_ProvideFeedFactory(
      AppModule module, Provider<String> apiBaseURLProvider) {
    this.module = module;
    this.apiBaseURLProvider = apiBaseURLProvider;
  }

  /**
   * A null list from the module fails here with a NullPointerException; an empty list passes the
   * check unchanged.
   */
  @Override
  public List<Feed> get() {
    return Preconditions.checkNotNull(
        module.provideFeed(apiBaseURLProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Feed>> create(
      AppModule module, Provider<String> apiBaseURLProvider) {
    return new AppModule_ProvideFeedFactory(module, apiBaseURLProvider);
  }
}
