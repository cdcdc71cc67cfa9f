/*
 * Connects a NewsPagerFragment to its inflated layout. The constructor looks up four required
 * views by resource id, stores them in the fragment's fields, and wires the login button so that a
 * click calls the fragment's onLoginButtonClicked. unbind reverses this by nulling those fields
 * and detaching the click listener, and it can succeed only once per binding.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrarix.diezhonduras.R;
import com.belrarix.diezhonduras.ui.utils.SwipableViewPager;

public class NewsPagerFragment_ViewBinding implements Unbinder {
  private NewsPagerFragment target;

  private View view2131230863;

  public NewsPagerFragment_ViewBinding(final NewsPagerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source. The quoted text names the field or
    // method that needed the view.
    target.contentLayout = Utils.findRequiredView(source, R.id.layout_content, "field 'contentLayout'");
    target.notLoggedLayout = Utils.findRequiredView(source, R.id.layout_notlogged, "field 'notLoggedLayout'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", SwipableViewPager.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.newsPagerHeaderImageView, "field 'headerImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.loginButton, "method 'onLoginButtonClicked'");
    view2131230863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewsPagerFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.notLoggedLayout = null;
    target.viewPager = null;
    target.headerImage = null;

    // The button reference is kept so its listener can be removed here, which drops the anonymous
    // listener that holds the fragment.
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
  }
}
