/*
 * Holds the state of a news gallery and replays it onto whichever view is attached. It shows
 * loading while syncing, the item's media contents once the item is available, or dismissal when
 * the item is not found. The view is kept from onResume until onPause, and the synced flag makes
 * updateData run only on the first resume.
 */
package com.belrarix.diezhonduras.ui.view.news.presenter;

import com.belrarix.diezhonduras.data.api.APIManager;
import com.belrarix.diezhonduras.data.api.pojo.Item;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsGallery;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsGalleryPresenter;

public class NewsGalleryPresenter implements INewsGalleryPresenter {
    private final APIManager apiManager;
    private INewsGallery view;
    private Item newsItem;
    private boolean syncing;
    private boolean synced;
    private boolean itemNotFound;
    private int pagePosition;
    private int positionInPage;
    private String channel;

    public NewsGalleryPresenter(APIManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public void setChannelAndPosition(String channel, int pagePosition, int positionInPage) {
        this.channel = channel;
        this.pagePosition = pagePosition;
        this.positionInPage = positionInPage;
    }

    @Override
    public void onPause() {
        this.view = null;
    }

    @Override
    public void onResume(INewsGallery newsFragment) {
        this.view = newsFragment;
        if (!synced) {
            updateData();
        } else {
            updateViewWithStatus();
        }
    }

    private void updateViewWithStatus() {
        if (this.view != null) {
            if (syncing) {
                this.view.showLoading();
            } else if (!itemNotFound) {
                // Reaching this branch requires newsItem to be set, since getMediaContents is
                // called on it directly.
                this.view.updateView(newsItem.getMediaContents());
                this.view.showContent();
            } else {
                this.view.dismissView();
            }
        }
    }

    private void updateData() {
        // Marks the gallery as loading and already synced, so later resumes replay the status
        // rather than calling updateData again.
        this.syncing = true;
        this.synced = true;
        updateViewWithStatus();
    }
}
