/*
 * Chooses between the news content and the login prompt for the pager view, based on
 * LoginManager's logged-in state, both on resume and after a login attempt.
 */
package com.belrarix.diezhonduras.ui.view.news.presenter;

import com.belrarix.diezhonduras.App;
import com.belrarix.diezhonduras.data.login.LoginManager;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsPagerFragment;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsPagerFragmentPresenter;

import javax.inject.Inject;

public class NewsPagerFragmentPresenter implements INewsPagerFragmentPresenter {
    @Inject
    LoginManager loginManager;
    private INewsPagerFragment view;

    public NewsPagerFragmentPresenter() {
        // The app component fills the LoginManager field here, so it is ready before any onResume.
        App.getAppComponent().inject(this);
    }

    @Override
    public void onResume(INewsPagerFragment newsPagerFragment) {
        view = newsPagerFragment;
        if (loginManager.isLogged())
            view.showContentView();
        else
            view.showLoginView();
    }

    @Override
    public void onPause() {
        view = null;
    }

    @Override
    public void onLoginButtonClicked() {
        // A successful login switches straight to the content view, and a failed one keeps the
        // login view showing.
        if (loginManager.login()) {
            view.showContentView();
        } else {
            view.showLoginView();
        }
    }
}
