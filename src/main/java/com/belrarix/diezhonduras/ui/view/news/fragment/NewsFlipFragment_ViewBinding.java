/*
 * Connects a NewsFlipFragment to its layout. The constructor resolves seven views by id onto the
 * fragment and sends clicks on the error layout to onErrorLayoutClicked; unbind nulls those fields
 * and detaches that listener. The error view is also kept here, so unbind can still reach it after
 * the fragment's fields are cleared. Construction must come before unbind, and unbind may run only
 * once.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrarix.diezhonduras.R;

import se.emilsjolander.flipview.FlipView;

public class NewsFlipFragment_ViewBinding implements Unbinder {
  private NewsFlipFragment target;

  /**
   * This is a second reference to the error layout, used only to remove its click listener during
   * unbind.
   */
  private View errorView;

  public NewsFlipFragment_ViewBinding(final NewsFlipFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredView(source, R.id.layout_loading, "field 'loadingLayout'");
    target.layoutLoadingMore = Utils.findRequiredView(source, R.id.layout_loadingmore, "field 'layoutLoadingMore'");
    target.emptyLayout = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.layout_error, "field 'errorLayout' and method 'onErrorLayoutClicked'");
    target.errorLayout = view;
    errorView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap on the error layout does not call onErrorLayoutClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorLayoutClicked();
      }
    });
    target.contentLayout = Utils.findRequiredView(source, R.id.layout_content, "field 'contentLayout'");
    target.flipView = Utils.findRequiredViewAsType(source, R.id.flip_view, "field 'flipView'", FlipView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsFlipFragment target = this.target;
    // A second unbind reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.layoutLoadingMore = null;
    target.emptyLayout = null;
    target.errorLayout = null;
    target.contentLayout = null;
    target.flipView = null;
    target.swipeRefreshLayout = null;

    // Removing the listener releases the anonymous listener's captured reference to the fragment.
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
