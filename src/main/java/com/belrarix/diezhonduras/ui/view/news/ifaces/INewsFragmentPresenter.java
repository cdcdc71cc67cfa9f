/*
 * Presenter contract for a single news fragment: it receives a feed with page and item positions,
 * handles content clicks along with the hosting fragment, and takes visibility notices.
 */
package com.belrarix.diezhonduras.ui.view.news.ifaces;

import android.support.v4.app.Fragment;

import com.belrarix.diezhonduras.data.api.pojo.Content;
import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.ui.utils.IBaseFragmentPresenter;

public interface INewsFragmentPresenter extends IBaseFragmentPresenter<INewsFragment> {
    void setFeedAndItemPosition(Feed feed, int pagePosition, int itemPosition);

    void onContentClicked(Fragment fragment, Content content);

    void onViewVisited(boolean stillVisible);
}
