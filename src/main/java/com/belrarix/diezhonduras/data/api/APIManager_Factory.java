/*
 * Builds an APIManager from three providers: the endpoint interface, the cache, and the list of
 * feeds. The providers are stored at construction, and create() is a static shortcut to the
 * constructor.
 */
package com.belrarix.diezhonduras.data.api;

import com.belrarix.diezhonduras.data.api.pojo.Feed;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class APIManager_Factory implements Factory<APIManager> {
  private final Provider<APIEndpoints> appAPIProvider;
  private final Provider<APICache> appAPICacheProvider;
  private final Provider<List<Feed>> feedsProvider;

  public APIManager_Factory(Provider<APIEndpoints> appAPIProvider,
      Provider<APICache> appAPICacheProvider,
      Provider<List<Feed>> feedsProvider) {
    this.appAPIProvider = appAPIProvider;
    this.appAPICacheProvider = appAPICacheProvider;
    this.feedsProvider = feedsProvider;
  }

  @Override
  public APIManager get() {
    // Each call pulls values from all three providers, so whether managers share one endpoint,
    // cache or feed list depends on how those providers are bound.
    return new APIManager(appAPIProvider.get(), appAPICacheProvider.get(), feedsProvider.get());
  }

  public static Factory<APIManager> create(Provider<APIEndpoints> appAPIProvider,
      Provider<APICache> appAPICacheProvider,
      Provider<List<Feed>> feedsProvider) {
    return new APIManager_Factory(appAPIProvider, appAPICacheProvider, feedsProvider);
  }
}
