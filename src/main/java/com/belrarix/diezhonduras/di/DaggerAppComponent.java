/*
 * Builds the app's object graph by hand from one AppModule and hands the pieces to the classes
 * that ask for injection. initialize creates every provider once, in dependency order, because
 * each factory receives the provider objects of its dependencies at that moment. Most providers
 * are wrapped in DoubleCheck, so the component hands out one shared instance, such as the
 * OkHttpClient, the feed list and APIManager. The two news presenters are left unwrapped. The
 * inject methods pass the target to its members injector, and several of them do nothing at all.
 */
package com.belrarix.diezhonduras.di;

import android.content.Context;

import com.belrarix.diezhonduras.data.api.APICache;
import com.belrarix.diezhonduras.data.api.APICache_Factory;
import com.belrarix.diezhonduras.data.api.APIEndpoints;
import com.belrarix.diezhonduras.data.api.APIManager;
import com.belrarix.diezhonduras.data.api.APIManager_Factory;
import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.data.login.LoginAPIEndpoints;
import com.belrarix.diezhonduras.data.login.LoginManager;
import com.belrarix.diezhonduras.data.mas.MASAPIEndpoints;
import com.belrarix.diezhonduras.data.mas.MASAPIManager;
import com.belrarix.diezhonduras.fcm.MyFirebaseInstanceIDService;
import com.belrarix.diezhonduras.fcm.MyFirebaseInstanceIDService_MembersInjector;
import com.belrarix.diezhonduras.metric.MetricTracker;
import com.belrarix.diezhonduras.ui.view.FeedPagerAdapterHelper;
import com.belrarix.diezhonduras.ui.view.MainActivity;
import com.belrarix.diezhonduras.ui.view.news.GalleryActivity;
import com.belrarix.diezhonduras.ui.view.news.VideoActivity;
import com.belrarix.diezhonduras.ui.view.news.WebViewSplashActivity;
import com.belrarix.diezhonduras.ui.view.news.adapter.NewsFlipViewAdapter;
import com.belrarix.diezhonduras.ui.view.news.adapter.NewsFlipViewAdapter_MembersInjector;
import com.belrarix.diezhonduras.ui.view.news.adapter.NewsGalleryPagerAdapter;
import com.belrarix.diezhonduras.ui.view.news.adapter.NewsPagerAdapter;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsFlipFragment;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsFlipFragment_MembersInjector;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsFragment;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsFragment_MembersInjector;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsListFragment;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsListFragment_MembersInjector;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsPagerFragment;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsPagerFragment_MembersInjector;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsPagerFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.presenter.NewsPagerFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.presenter.NewsPagerFragmentPresenter_MembersInjector;
import com.belrarix.diezhonduras.ui.view.settings.SettingsFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Componente de Dagger escrito a mano (no se ejecuta el procesador de anotaciones), al estilo
 * del código generado y usando sus factorías y members injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * All provider and injector fields are assigned only in initialize and are never reassigned, so
   * the component's shared instances live as long as the component does.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<File> cacheDirProvider;

  private Provider<String> apiBaseURLProvider;

  private Provider<String> provideLoginAPIURLProvider;

  private Provider<String> provideMASAPIURLProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<List<Feed>> provideFeedProvider;

  private Provider<APIEndpoints> provideAPIEndpointProvider;

  private Provider<APICache> aPICacheProvider;

  private Provider<APIManager> aPIManagerProvider;

  private Provider<LoginAPIEndpoints> provideLoginAPIEndpointProvider;

  private Provider<LoginManager> provideLoginManagerProvider;

  private Provider<MASAPIEndpoints> provideMASAPIEndpointProvider;

  private Provider<MASAPIManager> provideMASManagerProvider;

  private Provider<MetricTracker> provideTrackerProvider;

  private Provider<FeedPagerAdapterHelper> providesFeedPagerAdapterHelperProvider;

  private Provider<INewsListFragmentPresenter> provideNewsListFragmentPresenterProvider;

  private Provider<INewsPagerFragmentPresenter> provideNewsPagerFragmentPresenterProvider;

  private Provider<INewsFragmentPresenter> provideNewsFragmentPresenterProvider;

  private MembersInjector<MyFirebaseInstanceIDService> myFirebaseInstanceIDServiceMembersInjector;

  private MembersInjector<NewsFlipViewAdapter> newsFlipViewAdapterMembersInjector;

  private MembersInjector<NewsFlipFragment> newsFlipFragmentMembersInjector;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private MembersInjector<NewsListFragment> newsListFragmentMembersInjector;

  private MembersInjector<NewsPagerFragment> newsPagerFragmentMembersInjector;

  private MembersInjector<NewsPagerFragmentPresenter> newsPagerFragmentPresenterMembersInjector;

  /**
   * Only the Builder calls this, so there is always a non-null AppModule by the time initialize
   * runs.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(): no module is set, so build creates a default AppModule.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    // This one module instance is captured by every lambda and factory below, so every provision
    // calls methods on the same object.
    final AppModule module = builder.appModule;
    // Provisiones del módulo sin factoría generada
    this.provideAppContextProvider = module::provideAppContext;
    // The lambda reads provideAppContextProvider when get() runs, not when it is created, so its
    // order relative to that field is not critical. It calls module.cacheDir again on each get(),
    // but APICache is the only user shown, and it is a single instance, so in practice the
    // directory is computed once.
    this.cacheDirProvider = () -> module.cacheDir(provideAppContextProvider.get());
    this.apiBaseURLProvider = module::apiBaseURL;
    this.provideLoginAPIURLProvider = module::provideLoginAPIURL;
    this.provideMASAPIURLProvider = module::provideMASAPIURL;
    // The one OkHttpClient is shared by the news, login and MAS endpoints. If the module returns
    // null, Preconditions.checkNotNull throws a NullPointerException with this message on the
    // first get().
    this.provideOkHttpClientProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method"));

    // A single feed list is shared by APIManager, FeedPagerAdapterHelper, NewsFlipFragment and
    // NewsPagerFragment, so they all work on the same List object.
    this.provideFeedProvider =
        DoubleCheck.provider(AppModule_ProvideFeedFactory.create(module, apiBaseURLProvider));
    this.provideAPIEndpointProvider =
        DoubleCheck.provider(
            AppModule_ProvideAPIEndpointFactory.create(
                module, provideOkHttpClientProvider, apiBaseURLProvider));
    this.aPICacheProvider = DoubleCheck.provider(APICache_Factory.create(cacheDirProvider));
    // The endpoint, cache and feed providers must already be assigned above. The factory keeps the
    // provider references it is given now, so a field set later would reach it as null.
    this.aPIManagerProvider =
        DoubleCheck.provider(
            APIManager_Factory.create(provideAPIEndpointProvider, aPICacheProvider, provideFeedProvider));
    this.provideLoginAPIEndpointProvider =
        DoubleCheck.provider(
            AppModule_ProvideLoginAPIEndpointFactory.create(
                module, provideOkHttpClientProvider, provideLoginAPIURLProvider));
    this.provideLoginManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideLoginManagerFactory.create(module, provideLoginAPIEndpointProvider));
    this.provideMASAPIEndpointProvider =
        DoubleCheck.provider(
            AppModule_ProvideMASAPIEndpointFactory.create(
                module, provideOkHttpClientProvider, provideMASAPIURLProvider));
    this.provideMASManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideMASManagerFactory.create(module, provideMASAPIEndpointProvider));
    this.provideTrackerProvider = DoubleCheck.provider(AppModule_ProvideTrackerFactory.create(module));
    this.providesFeedPagerAdapterHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidesFeedPagerAdapterHelperFactory.create(module, provideFeedProvider));
    // Unlike its neighbours, this provider is not wrapped in DoubleCheck, so the component keeps
    // no single presenter. NewsFlipViewAdapter, NewsFlipFragment and NewsListFragment may each
    // receive a different instance, depending on the factory.
    this.provideNewsListFragmentPresenterProvider =
        AppModule_ProvideNewsListFragmentPresenterFactory.create(
            module, aPIManagerProvider, provideTrackerProvider, providesFeedPagerAdapterHelperProvider);
    // The pager presenter is a single instance for the whole component, and it is built from the
    // module alone.
    this.provideNewsPagerFragmentPresenterProvider =
        DoubleCheck.provider(AppModule_ProvideNewsPagerFragmentPresenterFactory.create(module));
    // This provider is not wrapped either, so each NewsFragment injection goes through the factory
    // again.
    this.provideNewsFragmentPresenterProvider =
        AppModule_ProvideNewsFragmentPresenterFactory.create(
            module, aPIManagerProvider, provideTrackerProvider);

    // Members injectors are created last because they take the providers assigned above.
    this.myFirebaseInstanceIDServiceMembersInjector =
        MyFirebaseInstanceIDService_MembersInjector.create(provideMASManagerProvider);
    this.newsFlipViewAdapterMembersInjector =
        NewsFlipViewAdapter_MembersInjector.create(provideNewsListFragmentPresenterProvider);
    this.newsFlipFragmentMembersInjector =
        NewsFlipFragment_MembersInjector.create(
            provideNewsListFragmentPresenterProvider, provideFeedProvider);
    this.newsFragmentMembersInjector =
        NewsFragment_MembersInjector.create(provideNewsFragmentPresenterProvider);
    this.newsListFragmentMembersInjector =
        NewsListFragment_MembersInjector.create(provideNewsListFragmentPresenterProvider);
    this.newsPagerFragmentMembersInjector =
        NewsPagerFragment_MembersInjector.create(
            provideNewsPagerFragmentPresenterProvider,
            providesFeedPagerAdapterHelperProvider,
            provideFeedProvider);
    this.newsPagerFragmentPresenterMembersInjector =
        NewsPagerFragmentPresenter_MembersInjector.create(provideLoginManagerProvider);
  }

  @Override
  public void inject(MyFirebaseInstanceIDService service) {
    myFirebaseInstanceIDServiceMembersInjector.injectMembers(service);
  }

  /**
   * MainActivity has nothing wired here, so injecting it leaves the activity untouched. The same
   * holds for the other empty inject methods below.
   */
  @Override
  public void inject(MainActivity activity) {}

  @Override
  public void inject(GalleryActivity activity) {}

  @Override
  public void inject(VideoActivity activity) {}

  @Override
  public void inject(WebViewSplashActivity webViewSplashActivity) {}

  @Override
  public void inject(NewsFlipViewAdapter newsFlipViewAdapter) {
    newsFlipViewAdapterMembersInjector.injectMembers(newsFlipViewAdapter);
  }

  /**
   * Another empty injection: the pager adapters and SettingsFragment get no members from this
   * component.
   */
  @Override
  public void inject(NewsGalleryPagerAdapter newsGalleryPagerAdapter) {}

  @Override
  public void inject(NewsPagerAdapter newsPagerAdapter) {}

  @Override
  public void inject(NewsFlipFragment newsFlipFragment) {
    newsFlipFragmentMembersInjector.injectMembers(newsFlipFragment);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    newsFragmentMembersInjector.injectMembers(newsFragment);
  }

  @Override
  public void inject(NewsListFragment newsListFragment) {
    newsListFragmentMembersInjector.injectMembers(newsListFragment);
  }

  @Override
  public void inject(NewsPagerFragment newsPagerFragment) {
    newsPagerFragmentMembersInjector.injectMembers(newsPagerFragment);
  }

  @Override
  public void inject(NewsPagerFragmentPresenter newsPagerFragmentPresenter) {
    newsPagerFragmentPresenterMembersInjector.injectMembers(newsPagerFragmentPresenter);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {}

  /**
   * The module is optional. Calling appModule replaces it, and the last call before build wins.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // With no module given, build falls back to a default AppModule, which is also the path
      // create() takes.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected at once with a NullPointerException, rather than at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
