/*
 * Injects an AppModule by calling a fixed sequence of its methods with values pulled from twelve
 * providers held since construction. The constructor and create only store the providers, and
 * injectMembers reads each one at the moment of its call, so nothing is cached between injections.
 * Three String providers share one type and differ only by position. The order of arguments to the
 * constructor and to create therefore decides which base URL reaches which endpoint method.
 */
package com.belrarix.diezhonduras.di;

import android.content.Context;

import com.belrarix.diezhonduras.data.api.APIManager;
import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.data.login.LoginAPIEndpoints;
import com.belrarix.diezhonduras.data.login.LoginManager;
import com.belrarix.diezhonduras.data.mas.MASAPIEndpoints;
import com.belrarix.diezhonduras.metric.MetricTracker;
import com.belrarix.diezhonduras.ui.view.FeedPagerAdapterHelper;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_MembersInjector implements MembersInjector<AppModule> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> apiBaseURLProvider;

  private final Provider<String> loginApiBaseURLProvider;

  private final Provider<String> masApiBaseURLProvider;

  private final Provider<LoginAPIEndpoints> loginAPIProvider;

  private final Provider<MASAPIEndpoints> masAPIProvider;

  private final Provider<List<Feed>> feedsProvider;

  private final Provider<APIManager> apiManagerProvider;

  private final Provider<MetricTracker> trackerProvider;

  private final Provider<FeedPagerAdapterHelper> feedPagerAdapterHelperProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Keeps every provider as given without calling any of them, so a failing provider only surfaces
   * once injectMembers runs.
   */
  public AppModule_MembersInjector(
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<String> apiBaseURLProvider,
      Provider<String> loginApiBaseURLProvider,
      Provider<String> masApiBaseURLProvider,
      Provider<LoginAPIEndpoints> loginAPIProvider,
      Provider<MASAPIEndpoints> masAPIProvider,
      Provider<List<Feed>> feedsProvider,
      Provider<APIManager> apiManagerProvider,
      Provider<MetricTracker> trackerProvider,
      Provider<FeedPagerAdapterHelper> feedPagerAdapterHelperProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.apiBaseURLProvider = apiBaseURLProvider;
    this.loginApiBaseURLProvider = loginApiBaseURLProvider;
    this.masApiBaseURLProvider = masApiBaseURLProvider;
    this.loginAPIProvider = loginAPIProvider;
    this.masAPIProvider = masAPIProvider;
    this.feedsProvider = feedsProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.trackerProvider = trackerProvider;
    this.feedPagerAdapterHelperProvider = feedPagerAdapterHelperProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it adds no checks of its
   * own.
   */
  public static MembersInjector<AppModule> create(
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<String> apiBaseURLProvider,
      Provider<String> loginApiBaseURLProvider,
      Provider<String> masApiBaseURLProvider,
      Provider<LoginAPIEndpoints> loginAPIProvider,
      Provider<MASAPIEndpoints> masAPIProvider,
      Provider<List<Feed>> feedsProvider,
      Provider<APIManager> apiManagerProvider,
      Provider<MetricTracker> trackerProvider,
      Provider<FeedPagerAdapterHelper> feedPagerAdapterHelperProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new AppModule_MembersInjector(
        contextProvider, clientProvider, apiBaseURLProvider, loginApiBaseURLProvider, masApiBaseURLProvider, loginAPIProvider, masAPIProvider, feedsProvider, apiManagerProvider, trackerProvider, feedPagerAdapterHelperProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(AppModule instance) {
    // Rejects a null target before any provider is touched, so a null call never triggers provider
    // side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cacheDir(contextProvider.get());
    // clientProvider.get() runs once for each of the three endpoint methods; whether they receive
    // one shared client or three separate ones depends on the provider, not on this class.
    instance.provideAPIEndpoint(clientProvider.get(),apiBaseURLProvider.get());
    instance.provideLoginAPIEndpoint(clientProvider.get(),loginApiBaseURLProvider.get());
    instance.provideMASAPIEndpoint(clientProvider.get(),masApiBaseURLProvider.get());
    // Calls run strictly in this order and any return value is dropped; if a provider or module
    // method throws, the later calls in the sequence are skipped.
    instance.provideLoginManager(loginAPIProvider.get());
    instance.provideMASManager(masAPIProvider.get());
    instance.providesFeedPagerAdapterHelper(feedsProvider.get());
    // apiManagerProvider and trackerProvider are asked again for each presenter method below, so
    // the same rule on sharing applies as for the client above.
    instance.provideNewsListFragmentPresenter(apiManagerProvider.get(),trackerProvider.get(),feedPagerAdapterHelperProvider.get());
    instance.provideNewsFragmentPresenter(apiManagerProvider.get(),trackerProvider.get());
    instance.provideNewsGalleryPresenter(apiManagerProvider.get());
    instance.provideMainActivityPresenter(loginManagerProvider.get());
  }
}
