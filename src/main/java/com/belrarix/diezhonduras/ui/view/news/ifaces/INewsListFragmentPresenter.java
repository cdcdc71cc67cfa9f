/*
 * Presenter contract for the news list: it takes the feeds and this fragment's pager position, and
 * reacts to page, last-page and feed visits and to refresh requests.
 */
package com.belrarix.diezhonduras.ui.view.news.ifaces;

import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.ui.utils.IBaseFragmentPresenter;

import java.util.List;

public interface INewsListFragmentPresenter extends IBaseFragmentPresenter<INewsListFragment> {
    void setFeedAndFgPosition(List<Feed> feeds, int fgPosition);

    void onPageVisited();

    void onLastPageVisited();

    void onFeedVisited(Feed prevFeed, Feed currFeed);

    void onRefresh();
}
