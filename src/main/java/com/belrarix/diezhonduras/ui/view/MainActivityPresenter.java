/*
 * Presenter for the main activity. It keeps a LoginManager but exposes nothing yet.
 */
package com.belrarix.diezhonduras.ui.view;

import com.belrarix.diezhonduras.data.login.LoginManager;

public class MainActivityPresenter implements IMainActivityPresenter {
    private final LoginManager loginManager;

    public MainActivityPresenter(LoginManager loginManager) {
        this.loginManager = loginManager;
    }
}
