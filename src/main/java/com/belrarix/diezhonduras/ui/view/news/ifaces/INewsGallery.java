/*
 * Gallery view contract: loading and content states, rendering a Content list, or dismissal.
 */
package com.belrarix.diezhonduras.ui.view.news.ifaces;

import com.belrarix.diezhonduras.data.api.pojo.Content;

import java.util.List;

public interface INewsGallery {
    void showLoading();

    void showContent();

    void updateView(List<Content> contentList);

    void dismissView();
}
