/*
 * Dagger members injector that sets the loginManager field of a NewsPagerFragmentPresenter from
 * its provider; the component obtains it through create.
 */
package com.belrarix.diezhonduras.ui.view.news.presenter;

import com.belrarix.diezhonduras.data.login.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPagerFragmentPresenter_MembersInjector
    implements MembersInjector<NewsPagerFragmentPresenter> {
  private final Provider<LoginManager> loginManagerProvider;

  public NewsPagerFragmentPresenter_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<NewsPagerFragmentPresenter> create(
      Provider<LoginManager> loginManagerProvider) {
    return new NewsPagerFragmentPresenter_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(NewsPagerFragmentPresenter instance) {
    // A null target is rejected with an explicit message before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginManager = loginManagerProvider.get();
  }
}
