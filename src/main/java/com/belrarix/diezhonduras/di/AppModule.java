/*
 * Supplies every dependency the component can hand out. These include the application context, a
 * fixed list of three news feeds, and one OkHttpClient shared by three Retrofit endpoint
 * interfaces. The news API parses XML, while the login and MAS APIs read plain scalar responses.
 * Managers and presenters are built on top of those endpoints. Base URLs come from @Named string
 * providers, and two of them can be overridden by system properties. The LoginManager is created
 * eagerly in the constructor and only receives its API later in provideLoginManager, so it should
 * not be used before the graph provides it.
 */
package com.belrarix.diezhonduras.di;

import android.content.Context;

import com.belrarix.diezhonduras.App;
import com.belrarix.diezhonduras.R;
import com.belrarix.diezhonduras.data.api.APIEndpoints;
import com.belrarix.diezhonduras.data.api.APIManager;
import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.data.login.LoginAPIEndpoints;
import com.belrarix.diezhonduras.data.login.LoginManager;
import com.belrarix.diezhonduras.data.mas.MASAPIEndpoints;
import com.belrarix.diezhonduras.data.mas.MASAPIManager;
import com.belrarix.diezhonduras.metric.MetricTracker;
import com.belrarix.diezhonduras.ui.view.FeedPagerAdapterHelper;
import com.belrarix.diezhonduras.ui.view.IMainActivityPresenter;
import com.belrarix.diezhonduras.ui.view.MainActivityPresenter;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsGalleryPresenter;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsPagerFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.presenter.NewsFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.presenter.NewsGalleryPresenter;
import com.belrarix.diezhonduras.ui.view.news.presenter.NewsListFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.presenter.NewsPagerFragmentPresenter;

import dagger.Provides;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

@dagger.Module
public class AppModule {
  private final App app;
  private final LoginManager loginManager;

  /**
   * App.get() must already return the running application when the module is constructed, or the
   * context lookups below fail.
   */
  public AppModule() {
    this.app = App.get();
    this.loginManager = new LoginManager(app.getApplicationContext());
  }

  @Provides
  public Context provideAppContext() {
    return app.getApplicationContext();
  }

  /**
   * Feed URLs are plain concatenation, so the base URL must end in a slash; for example, the base
   * plus "portada.xml" gives the front-page feed URL. Order matters to consumers: Portada is first
   * and the only feed marked main.
   */
  @Provides
  @Singleton
  public List<Feed> provideFeed(@Named("apiBaseURL") String url) {
    List<Feed> feeds = new ArrayList<>();
    feeds.add(Feed.feed("portada", "Portada", url + "portada.xml", R.color.feed_portada, R.drawable.header_portada)
        .main(true).rssSection("Portada"));
    feeds.add(Feed.feed("nacionales", "Nacionales", url + "nacionales.xml", R.color.feed_nacionales, R.drawable.header_nacionales)
        .rssSection("Nacionales"));
    feeds.add(Feed.feed("deportes", "Deportes", url + "deportes.xml", R.color.feed_deportes, R.drawable.header_deportes)
        .rssSection("Deportes"));
    return feeds;
  }

  /**
   * Not scoped, so each request re-runs the existence check; repeated calls return the same
   * "responses" directory under the context cache dir.
   */
  @Provides
  @Inject
  public File cacheDir(Context context) {
    File cacheDir = new File(context.getCacheDir(), "responses");
    if (!cacheDir.exists()) {
      cacheDir.mkdir();
    }
    return cacheDir;
  }

  /**
   * Singleton, so all three Retrofit instances share this one client and its connection pool.
   */
  @Provides
  @Singleton
  public OkHttpClient provideOkHttpClient() {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

    return new OkHttpClient.Builder()
        .build();
  }


  private LoginManager getLoginManager() {
    return loginManager;
  }

  @Provides
  @Inject
  @Singleton
  public APIEndpoints provideAPIEndpoint(OkHttpClient okHttpClient, @Named("apiBaseURL") String apiBaseURL) {
    // Retrofit rejects a base URL that does not end in "/", so the apiBaseURL provider must keep
    // the trailing slash.
    Retrofit retrofit = new Retrofit.Builder()
        // Base URL for the API
        .baseUrl(apiBaseURL)
        .client(okHttpClient)
        // Support for RxJava Adapters
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(SimpleXmlConverterFactory.create())
        .build();
    return retrofit.create(APIEndpoints.class);
  }

  @Provides
  @Inject
  @Singleton
  public LoginAPIEndpoints provideLoginAPIEndpoint(OkHttpClient okHttpClient, @Named("LoginURL") String loginURL) {
    Retrofit retrofit = new Retrofit.Builder()
        // Base URL for the API
        .baseUrl(loginURL)
        .client(okHttpClient)
        // Support for RxJava Adapters
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .build();
    return retrofit.create(LoginAPIEndpoints.class);
  }

  @Provides
  @Inject
  @Singleton
  public MASAPIEndpoints provideMASAPIEndpoint(OkHttpClient okHttpClient, @Named("MASURL") String masURL) {
    Retrofit retrofit = new Retrofit.Builder()
        // Base URL for the API
        .baseUrl(masURL)
        .client(okHttpClient)
        // Support for RxJava Adapters
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .build();
    return retrofit.create(MASAPIEndpoints.class);
  }

  @Provides
  @Inject
  @Singleton
  public LoginManager provideLoginManager(LoginAPIEndpoints loginAPI) {
    loginManager.setLoginAPI(loginAPI);
    return getLoginManager();
  }

  @Provides
  @Inject
  @Singleton
  public MASAPIManager provideMASManager(MASAPIEndpoints masapiEndpoints) {
    return new MASAPIManager(masapiEndpoints);
  }

  @Provides
  @Singleton
  public MetricTracker provideTracker() {
    return new MetricTracker(getApp().getApplicationContext());
  }

  @Provides
  @Inject
  @Singleton
  public FeedPagerAdapterHelper providesFeedPagerAdapterHelper(List<Feed> feeds) {
    return new FeedPagerAdapterHelper(feeds);
  }

  /**
   * Unscoped, so each injection site gets a fresh presenter, while its APIManager, tracker and
   * helper come from the graph.
   */
  @Provides
  @Inject
  public INewsListFragmentPresenter provideNewsListFragmentPresenter(
      APIManager apiManager,
      MetricTracker metricTracker,
      FeedPagerAdapterHelper feedPagerAdapterHelper
  ) {
    return new NewsListFragmentPresenter(apiManager, metricTracker, feedPagerAdapterHelper);
  }

  @Provides
  @Singleton
  public INewsPagerFragmentPresenter provideNewsPagerFragmentPresenter() {
    return new NewsPagerFragmentPresenter();
  }

  @Provides
  @Inject
  public INewsFragmentPresenter provideNewsFragmentPresenter(APIManager apiManager, MetricTracker metricTracker) {
    return new NewsFragmentPresenter(apiManager, metricTracker);
  }

  @Provides
  @Inject
  public INewsGalleryPresenter provideNewsGalleryPresenter(APIManager apiManager) {
    return new NewsGalleryPresenter(apiManager);
  }

  @Provides
  @Inject
  @Singleton
  public IMainActivityPresenter provideMainActivityPresenter(LoginManager loginManager) {
    return new MainActivityPresenter(loginManager);
  }

  private App getApp() {
    return app;
  }

  /**
   * Reads the "diezhonduras.apiBaseURL" system property and falls back to the literal default when
   * it is unset.
   */
  @Provides
  @Named("apiBaseURL")
  public String apiBaseURL() {
    // Ajuste: la propiedad del sistema apunta a otro servidor de noticias
    return System.getProperty("diezhonduras.apiBaseURL", "https://aaaa.aa/");
  }

  @Provides
  @Named("LoginURL")
  public String provideLoginAPIURL() {
    // Fixed value with no system-property override, unlike the other two URL providers.
    return "https://aaaa.aa/";
  }

  @Provides
  @Named("MASURL")
  public String provideMASAPIURL() {
    // Ajuste: la propiedad del sistema apunta a otro servidor de notificaciones
    return System.getProperty("diezhonduras.MASURL", "https://notifications.example/WebPushNotification/");
  }
}
