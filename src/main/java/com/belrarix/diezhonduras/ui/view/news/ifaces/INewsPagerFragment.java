/*
 * View contract for the news pager, switching between the content, login and login-options views.
 */
package com.belrarix.diezhonduras.ui.view.news.ifaces;

public interface INewsPagerFragment {
    void showContentView();

    void showLoginView();

    void displayLoginOptionsView();
}
