/*
 * Attaches a two-item news page holder to its layout's child views and detaches it again, in the
 * same way as the one-item binder. The feed header views are shared by both items. The rest come
 * in parallel first and second sets: item layout, title, image, section header layout and header
 * text. The constructor fills every field from source, and unbind clears them in one call that may
 * run only once.
 */
package com.belrarix.diezhonduras.ui.view.news.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrarix.diezhonduras.R;

public class NewsFlipViewAdapter$ViewHolder2Items_ViewBinding implements Unbinder {
  private NewsFlipViewAdapter.ViewHolder2Items target;

  @UiThread
  public NewsFlipViewAdapter$ViewHolder2Items_ViewBinding(NewsFlipViewAdapter.ViewHolder2Items target,
      View source) {
    this.target = target;

    // These three feed header ids match the one-item holder's, so both page layouts must define
    // them.
    target.feedIconLayout = Utils.findRequiredView(source, R.id.feedIconLayout, "field 'feedIconLayout'");
    target.iconImageView = Utils.findRequiredView(source, R.id.iconImageView, "field 'iconImageView'");
    target.feedTitleView = Utils.findRequiredViewAsType(source, R.id.feedTitleView, "field 'feedTitleView'", TextView.class);
    // Each first field has a second twin, and both items must exist in the layout even when a page
    // shows one.
    target.firstItemLayout = Utils.findRequiredView(source, R.id.firstItemLayout, "field 'firstItemLayout'");
    target.secondItemLayout = Utils.findRequiredView(source, R.id.secondItemLayout, "field 'secondItemLayout'");
    target.firstItemTitleTV = Utils.findRequiredViewAsType(source, R.id.firstItemTitleTV, "field 'firstItemTitleTV'", TextView.class);
    target.secondItemTitleTV = Utils.findRequiredViewAsType(source, R.id.secondItemTitleTV, "field 'secondItemTitleTV'", TextView.class);
    target.firstItemImageView = Utils.findRequiredViewAsType(source, R.id.firstItemImageView, "field 'firstItemImageView'", ImageView.class);
    target.secondItemImageView = Utils.findRequiredViewAsType(source, R.id.secondItemImageView, "field 'secondItemImageView'", ImageView.class);
    // Header ids use an underscore form that differs from the field names, so renaming a field
    // does not change the id looked up.
    target.firstSectionHeaderLayout = Utils.findRequiredView(source, R.id.firstSectionHeader_layout, "field 'firstSectionHeaderLayout'");
    target.secondSectionHeaderLayout = Utils.findRequiredView(source, R.id.secondSectionHeader_layout, "field 'secondSectionHeaderLayout'");
    target.firstSectionHeaderText = Utils.findRequiredViewAsType(source, R.id.firstSectionHeader_text, "field 'firstSectionHeaderText'", TextView.class);
    target.secondSectionHeaderText = Utils.findRequiredViewAsType(source, R.id.secondSectionHeader_text, "field 'secondSectionHeaderText'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsFlipViewAdapter.ViewHolder2Items target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new binding must be added to both
    // lists.
    target.feedIconLayout = null;
    target.iconImageView = null;
    target.feedTitleView = null;
    target.firstItemLayout = null;
    target.secondItemLayout = null;
    target.firstItemTitleTV = null;
    target.secondItemTitleTV = null;
    target.firstItemImageView = null;
    target.secondItemImageView = null;
    target.firstSectionHeaderLayout = null;
    target.secondSectionHeaderLayout = null;
    target.firstSectionHeaderText = null;
    target.secondSectionHeaderText = null;
  }
}
