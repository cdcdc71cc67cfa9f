/*
 * Hosts a swipeable pager of news feeds with a header image and a switch between the login view
 * and the content view. After injection, onViewCreated fills a NewsPagerAdapter with the injected
 * feed list, opens it at FeedPagerAdapterHelper.BASE_POSITION and listens for page changes. Both
 * the pager's page-selected callback and the helper's onPageChanged event call updateAllowedSwipe.
 * That method limits swiping to the sides where the helper has a neighbouring feed. The helper
 * listener is registered only between onResume and onPause.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrarix.diezhonduras.App;
import com.belrarix.diezhonduras.R;
import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.ui.utils.BasePresenterFragment;
import com.belrarix.diezhonduras.ui.utils.SwipableViewPager;
import com.belrarix.diezhonduras.ui.utils.SwipeDirection;
import com.belrarix.diezhonduras.ui.view.FeedPagerAdapterHelper;
import com.belrarix.diezhonduras.ui.view.news.adapter.NewsPagerAdapter;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsPagerFragment;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsPagerFragmentPresenter;

import java.util.List;

import javax.inject.Inject;

public class NewsPagerFragment extends BasePresenterFragment<INewsPagerFragment>
		implements INewsPagerFragment, FeedPagerAdapterHelper.FeedPagerAdapterHelperListener, ViewPager.OnPageChangeListener {

	@Inject INewsPagerFragmentPresenter presenter;
	@Inject FeedPagerAdapterHelper pagerAdapterHelper;
	@Inject List<Feed> feeds;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection must come before super.onCreate, because the injected presenter is passed to
		// it.
		App.getAppComponent().inject(this);
		super.onCreate(savedInstanceState, presenter, R.layout.fg_newspager);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		//Crear el adaptador
		adapterViewPager = new NewsPagerAdapter(getChildFragmentManager());
		adapterViewPager.setFeeds(feeds);
        Log.i("TAG-FMA", "feeds");

		// The start page is set before the page listener is added, so no onPageSelected fires for
		// it; this line sets its swipe rule by hand, allowing only right.
		viewPager.setAllowedSwipeDirection(SwipeDirection.right);
		viewPager.setAdapter(adapterViewPager);
		viewPager.setCurrentItem(FeedPagerAdapterHelper.BASE_POSITION, false);
		viewPager.addOnPageChangeListener(this);

		headerImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//dePrueba: probar clic ...
				Log.i("NewsFlipFragment", "** Pulsada la cabecera... ");
			}
		});
	}

	@Override public void onResume() {
		super.onResume();
		// Registration is paired with removeListener in onPause, which limits helper callbacks to
		// the resumed period.
		pagerAdapterHelper.addListener(this);
	}

	@Override public void onPause() {
		super.onPause();
		pagerAdapterHelper.removeListener(this);
	}

	@Override
	public void showLoginView() {
		notLoggedLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
	}

	@Override
	public void displayLoginOptionsView() {
	}

	@Override
	public void showContentView() {
		notLoggedLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
	}

	@BindView(R.id.layout_content) View contentLayout;
	@BindView(R.id.layout_notlogged) View notLoggedLayout;
	@BindView(R.id.viewPager) SwipableViewPager viewPager;
	@BindView(R.id.newsPagerHeaderImageView) ImageView headerImage;
	private NewsPagerAdapter adapterViewPager;



	/**
	 * Login clicks are handled entirely by the presenter.
	 */
	@OnClick(R.id.loginButton) public void onLoginButtonClicked() { presenter.onLoginButtonClicked(); }

	/* ViewPagerListener */


	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		updateAllowedSwipe(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageChanged(int position) {
		updateAllowedSwipe(position);

	}

	/**
	 * Checks the neighbouring positions through the helper, where a null feed means there is no
	 * page on that side. For example, at position 5, if position 6 has a feed and position 4
	 * returns null, only right swipes are allowed. If both return null, swiping is disabled.
	 */
	private void updateAllowedSwipe(int position) {
		boolean hasRightFeed = pagerAdapterHelper.getFeedForPosition(position + 1) != null;
		boolean hasLeftFeed = pagerAdapterHelper.getFeedForPosition(position - 1) != null;

		if (hasRightFeed && hasLeftFeed) {
			viewPager.setAllowedSwipeDirection(SwipeDirection.all);
		} else if (hasRightFeed) {
			viewPager.setAllowedSwipeDirection(SwipeDirection.right);
		} else if (hasLeftFeed) {
			viewPager.setAllowedSwipeDirection(SwipeDirection.left);
		} else {
			viewPager.setAllowedSwipeDirection(SwipeDirection.none);
		}
	}
}
