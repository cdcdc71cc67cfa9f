/*
 * View contract for a vertical news pager with loading and content states.
 */
package com.belrarix.diezhonduras.ui.view.news.ifaces;

public interface INewsVerticalPagerFragment {

    void showLoadingLayout();

    void showContentView();
}
