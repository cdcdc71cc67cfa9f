/*
 * Binds a news list row's views onto its ViewHolder. The constructor looks up three views in the
 * inflated row and stores them on the holder; unbind clears those fields and drops the holder
 * reference, so it can run only once after construction.
 */
package com.belrarix.diezhonduras.ui.view.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrarix.diezhonduras.R;

public class NewsListRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerViewAdapter.ViewHolder target;

  public NewsListRecyclerViewAdapter$ViewHolder_ViewBinding(NewsListRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout has no view with that id.
    target.itemLayout = Utils.findRequiredView(source, R.id.itemLayout, "field 'itemLayout'");
    target.itemTitleTV = Utils.findRequiredViewAsType(source, R.id.itemTitleTV, "field 'itemTitleTV'", TextView.class);
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.itemImageView, "field 'itemImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.itemTitleTV = null;
    target.itemImageView = null;
  }
}
