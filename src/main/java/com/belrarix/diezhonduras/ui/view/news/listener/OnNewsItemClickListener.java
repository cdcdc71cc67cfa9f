/*
 * Callback for a news list click, giving the adapter, the clicked view, the position and the news
 * id.
 */
package com.belrarix.diezhonduras.ui.view.news.listener;

import android.view.View;

import com.belrarix.diezhonduras.ui.view.news.adapter.NewsListRecyclerViewAdapter;

public interface OnNewsItemClickListener {
    void onNewsItemClick(NewsListRecyclerViewAdapter adapter, View view, int position, String newsId);
}
