/*
 * Binds NewsListFragment's loading, empty, error and content layouts, its RecyclerView, and a
 * refresh button whose click calls onRefreshButtonClicked(). unbind() clears those fields and the
 * button's listener, and it may run only once per binding.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrarix.diezhonduras.R;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  private View view2131230917;

  @UiThread
  public NewsListFragment_ViewBinding(final NewsListFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout missing any of these ids throws at bind time
    // instead of leaving a null field.
    target.loadingLayout = Utils.findRequiredView(source, R.id.layout_loading, "field 'loadingLayout'");
    target.emptyLayout = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyLayout'");
    target.errorLayout = Utils.findRequiredView(source, R.id.layout_error, "field 'errorLayout'");
    target.contentLayout = Utils.findRequiredView(source, R.id.layout_content, "field 'contentLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names the handler method, so an error for a missing refresh button says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.refreshButton, "method 'onRefreshButtonClicked'");
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.emptyLayout = null;
    target.errorLayout = null;
    target.contentLayout = null;
    target.recyclerView = null;

    // No null check is needed, because the required lookup in the constructor guarantees the
    // button was found.
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
  }
}
