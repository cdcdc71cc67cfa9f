/*
 * Callback for a click on a news flip view item, giving the adapter, the clicked view, the
 * position and the item position.
 */
package com.belrarix.diezhonduras.ui.view.news.listener;

import android.view.View;

import com.belrarix.diezhonduras.ui.view.news.adapter.NewsFlipViewAdapter;

public interface OnNewsFlipViewItemClickListener {
    void onNewsItemClick(NewsFlipViewAdapter adapter, View view, int position, int itemPosition);
}
