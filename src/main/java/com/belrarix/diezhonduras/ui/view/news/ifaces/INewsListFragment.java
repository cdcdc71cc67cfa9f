/*
 * Display states a news list view must offer: loading, a loading-more indicator, error, content,
 * and a redraw of pages with a first-load flag.
 */
package com.belrarix.diezhonduras.ui.view.news.ifaces;

import com.belrarix.diezhonduras.data.api.pojo.Page;

import java.util.List;

public interface INewsListFragment {
    void showLoading();

    void showLoadingMore(boolean isShown);

    void showError();

    void showContent();

    void updateView(List<Page> pages, boolean isFirstTime);
}
