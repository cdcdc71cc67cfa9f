/*
 * Pager presenter contract that also handles the login button click from the view.
 */
package com.belrarix.diezhonduras.ui.view.news.ifaces;

import com.belrarix.diezhonduras.ui.utils.IBaseFragmentPresenter;

public interface INewsPagerFragmentPresenter extends IBaseFragmentPresenter<INewsPagerFragment> {
    void onLoginButtonClicked();
}
