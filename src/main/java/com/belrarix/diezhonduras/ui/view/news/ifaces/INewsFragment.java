/*
 * View contract for one news item: loading and content states, binding a feed item, and dismissal.
 */
package com.belrarix.diezhonduras.ui.view.news.ifaces;

import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.data.api.pojo.Item;

public interface INewsFragment {
    void showLoading();

    void showContent();

    void updateView(Feed feed, Item newsItem);

    void dismissView();
}
