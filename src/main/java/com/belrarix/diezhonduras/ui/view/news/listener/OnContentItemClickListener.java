/*
 * Callback that receives the Content entry the user clicked.
 */
package com.belrarix.diezhonduras.ui.view.news.listener;

import com.belrarix.diezhonduras.data.api.pojo.Content;

public interface OnContentItemClickListener {
    void onContentClick(Content content);
}
