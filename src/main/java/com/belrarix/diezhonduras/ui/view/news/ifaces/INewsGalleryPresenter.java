/*
 * Gallery presenter contract that adds a setter for the channel and the page and item positions.
 */
package com.belrarix.diezhonduras.ui.view.news.ifaces;

import com.belrarix.diezhonduras.ui.utils.IBaseFragmentPresenter;

public interface INewsGalleryPresenter extends IBaseFragmentPresenter<INewsGallery> {
    void setChannelAndPosition(String channel, int pagePosition, int itemPosition);
}
