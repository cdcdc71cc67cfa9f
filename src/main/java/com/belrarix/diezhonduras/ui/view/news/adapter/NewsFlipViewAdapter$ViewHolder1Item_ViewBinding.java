/*
 * Attaches a one-item news page holder to the child views of its layout and detaches it again. The
 * constructor looks up each id under the given source view and writes the result straight into the
 * holder's fields. unbind nulls those same fields and drops the holder reference. Calls must come
 * in that order, and each binder unbinds at most once.
 */
package com.belrarix.diezhonduras.ui.view.news.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrarix.diezhonduras.R;

public class NewsFlipViewAdapter$ViewHolder1Item_ViewBinding implements Unbinder {
  private NewsFlipViewAdapter.ViewHolder1Item target;

  @UiThread
  public NewsFlipViewAdapter$ViewHolder1Item_ViewBinding(NewsFlipViewAdapter.ViewHolder1Item target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing under source, and the quoted field name appears
    // in that error.
    target.feedIconLayout = Utils.findRequiredView(source, R.id.feedIconLayout, "field 'feedIconLayout'");
    target.iconImageView = Utils.findRequiredView(source, R.id.iconImageView, "field 'iconImageView'");
    // findRequiredViewAsType also casts to the given class, so a layout that uses another widget
    // type for this id fails here.
    target.feedTitleView = Utils.findRequiredViewAsType(source, R.id.feedTitleView, "field 'feedTitleView'", TextView.class);
    target.itemLayout = Utils.findRequiredView(source, R.id.itemLayout, "field 'itemLayout'");
    target.itemTitleTV = Utils.findRequiredViewAsType(source, R.id.itemTitleTV, "field 'itemTitleTV'", TextView.class);
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.itemImageView, "field 'itemImageView'", ImageView.class);
    target.sectionHeaderLayout = Utils.findRequiredView(source, R.id.sectionHeader_layout, "field 'sectionHeaderLayout'");
    target.sectionHeaderText = Utils.findRequiredViewAsType(source, R.id.sectionHeader_text, "field 'sectionHeaderText'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsFlipViewAdapter.ViewHolder1Item target = this.target;
    // The first call already nulled target, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder holds nothing of the
    // holder after this call.
    this.target = null;

    target.feedIconLayout = null;
    target.iconImageView = null;
    target.feedTitleView = null;
    target.itemLayout = null;
    target.itemTitleTV = null;
    target.itemImageView = null;
    target.sectionHeaderLayout = null;
    target.sectionHeaderText = null;
  }
}
