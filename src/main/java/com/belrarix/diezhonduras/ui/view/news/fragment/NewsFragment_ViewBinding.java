/*
 * Binds NewsFragment's views from an inflated layout and undoes the binding in unbind(). The
 * constructor writes each found view into the fragment's fields and gives the section header a
 * click handler that calls dismissView(). unbind() nulls the same fields and detaches that
 * handler, and it may run only once.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.belrarix.diezhonduras.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Keeps the section header that got the click listener so unbind() can detach it; it stays null
   * when the layout has no header.
   */
  private View view2131230950;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    // Plain findViewById lookups, so these two fields silently become null when the layout lacks
    // the ids.
    target.contentLayout = source.findViewById(R.id.layout_content);
    target.loadingLayout = source.findViewById(R.id.layout_loading);
    // Optional lookups also yield null for a missing id, but they throw if the found view has a
    // different type.
    target.titleTV = Utils.findOptionalViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.authorTV = Utils.findOptionalViewAsType(source, R.id.authorTV, "field 'authorTV'", TextView.class);
    target.sourceTV = Utils.findOptionalViewAsType(source, R.id.sourceTV, "field 'sourceTV'", TextView.class);
    target.sectionHeader = Utils.findOptionalViewAsType(source, R.id.sectionheader_text, "field 'sectionHeader'", TextView.class);
    target.descriptionTV = Utils.findOptionalViewAsType(source, R.id.descriptionTV, "field 'descriptionTV'", WebView.class);
    view = source.findViewById(R.id.sectionheader_layout);
    target.sectionHeaderLayout = view;
    if (view != null) {
      view2131230950 = view;
      // The debouncing listener drops a click that lands while the previous one is still being
      // handled, so a double tap does not call dismissView() twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.dismissView();
        }
      });
    }
    target.sizeMinusBtn = Utils.findOptionalViewAsType(source, R.id.size_minus, "field 'sizeMinusBtn'", LinearLayout.class);
    target.sizePlusBtn = Utils.findOptionalViewAsType(source, R.id.size_plus, "field 'sizePlusBtn'", LinearLayout.class);
    // Required lookups throw when the id is missing, so any layout used here must contain the
    // pager, its indicator and the indicator background.
    target.imageViewPager = Utils.findRequiredViewAsType(source, R.id.imageViewPager, "field 'imageViewPager'", ViewPager.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    target.viewPagerIndicatorBg = Utils.findRequiredView(source, R.id.viewPagerIndicatorBg, "field 'viewPagerIndicatorBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind() throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.loadingLayout = null;
    target.titleTV = null;
    target.authorTV = null;
    target.sourceTV = null;
    target.sectionHeader = null;
    target.descriptionTV = null;
    target.sectionHeaderLayout = null;
    target.sizeMinusBtn = null;
    target.sizePlusBtn = null;
    target.imageViewPager = null;
    target.viewPagerIndicator = null;
    target.viewPagerIndicatorBg = null;

    // Null check mirrors the optional header lookup.
    if (view2131230950 != null) {
      view2131230950.setOnClickListener(null);
      view2131230950 = null;
    }
  }
}
