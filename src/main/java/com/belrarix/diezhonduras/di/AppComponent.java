/*
 * Declares the app's Dagger component, which builds its object graph from AppModule. Each inject
 * overload fills the @Inject members of one activity, fragment, adapter, service or presenter that
 * Android or other code creates, since none of them are built by the graph itself. Because the
 * component is @Singleton, each @Singleton provider in AppModule yields one shared instance per
 * component instance.
 */
package com.belrarix.diezhonduras.di;

import com.belrarix.diezhonduras.fcm.MyFirebaseInstanceIDService;
import com.belrarix.diezhonduras.ui.view.MainActivity;
import com.belrarix.diezhonduras.ui.view.news.GalleryActivity;
import com.belrarix.diezhonduras.ui.view.news.VideoActivity;
import com.belrarix.diezhonduras.ui.view.news.WebViewSplashActivity;
import com.belrarix.diezhonduras.ui.view.news.adapter.NewsFlipViewAdapter;
import com.belrarix.diezhonduras.ui.view.news.adapter.NewsGalleryPagerAdapter;
import com.belrarix.diezhonduras.ui.view.news.adapter.NewsPagerAdapter;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsFlipFragment;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsFragment;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsListFragment;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsPagerFragment;
import com.belrarix.diezhonduras.ui.view.news.presenter.NewsPagerFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.settings.SettingsFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {AppModule.class}
)
public interface AppComponent {
  // Dagger injects only the members visible on the declared parameter type, so each concrete class
  // needs its own overload; a subclass passed here would not get its own fields filled.
  void inject(MyFirebaseInstanceIDService service);

  void inject(MainActivity activity);

  void inject(GalleryActivity activity);

  void inject(VideoActivity activity);

  void inject(WebViewSplashActivity webViewSplashActivity);

  void inject(NewsFlipViewAdapter newsFlipViewAdapter);

  void inject(NewsGalleryPagerAdapter newsGalleryPagerAdapter);

  void inject(NewsPagerAdapter newsPagerAdapter);

  void inject(NewsFlipFragment newsFlipFragment);

  void inject(NewsFragment newsFragment);

  void inject(NewsListFragment newsListFragment);

  void inject(NewsPagerFragment newsPagerFragment);

  void inject(NewsPagerFragmentPresenter newsPagerFragmentPresenter);

  void inject(SettingsFragment settingsFragment);
}
