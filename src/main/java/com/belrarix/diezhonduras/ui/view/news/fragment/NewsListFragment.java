/*
 * Shows a feed's news as a paged grid. The presenter drives it through updateView and the show*
 * state methods. Each Page holds up to three items, and these are flattened into one list for a
 * RecyclerView laid out by flexbox. A PagerSnapHelper makes scrolling settle on page boundaries. A
 * LayoutSwitcher swaps between loading, empty, error and content views, and the refresh button
 * hands control back to the presenter.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import android.os.Bundle;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.belrarix.diezhonduras.App;
import com.belrarix.diezhonduras.R;
import com.belrarix.diezhonduras.data.api.pojo.Item;
import com.belrarix.diezhonduras.data.api.pojo.Page;
import com.belrarix.diezhonduras.ui.utils.BasePresenterFragment;
import com.belrarix.diezhonduras.ui.utils.LayoutSwitcher;
import com.belrarix.diezhonduras.ui.view.news.adapter.NewsListRecyclerViewAdapter;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragment;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.listener.OnNewsItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsListFragment extends BasePresenterFragment<INewsListFragment> implements INewsListFragment, OnNewsItemClickListener{

	@Inject INewsListFragmentPresenter presenter;


	private LayoutSwitcher layoutSwitcher;
	private NewsListRecyclerViewAdapter adapter;


	/**
	 * Arguments key under which newInstance stores the feed id.
	 */
	private static String CHANNEL_KEY = "channelKEY";

	public static NewsListFragment newInstance(String feedId) {
		Bundle args = new Bundle();
		args.putString(CHANNEL_KEY, feedId);

		NewsListFragment fg = new NewsListFragment();
		fg.setArguments(args);
		return fg;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection must precede super.onCreate, which receives the presenter.
		App.getAppComponent().inject(this);

		super.onCreate(savedInstanceState, presenter, R.layout.fg_newslist);

		getArguments();

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// All four state views are passed, unlike the detail screen, so errors and empty results
		// each have a layout here.
		layoutSwitcher = new LayoutSwitcher(loadingLayout, emptyLayout, contentLayout, errorLayout);

		// Items are laid out in rows that wrap, stretched to the height of their row.
		FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.getContext());
		layoutManager.setFlexDirection(FlexDirection.ROW);
		layoutManager.setAlignItems(AlignItems.STRETCH);
		layoutManager.setFlexWrap(1);


		adapter = new NewsListRecyclerViewAdapter(getContext(), NewsListRecyclerViewAdapter.TWO_PER_PAGE);

		adapter.setOnItemClickListener(this);

		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);



		// Makes a fling stop on one page of items instead of free scrolling.
		PagerSnapHelper snapHelperPager = new PagerSnapHelper();
		snapHelperPager.attachToRecyclerView(recyclerView);
	}


	/* Muestra los datos */
	@Override
	public void updateView(List<Page> pages, boolean append) {
		// Page order is kept and null slots are dropped: a page with three items followed by a
		// page with only a first item gives four items in order.
		List<Item> items = new ArrayList<>();
		for (Page page : pages) {
			for (Item item : new Item[] {page.getFirstItem(), page.getSecondItem(), page.getThirdItem()}) {
				if (item != null)
					items.add(item);
			}
		}
		adapter.setData(items);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showLoadingMore(boolean loadingMore) {
	}

	@Override
	public void showContent() {
		layoutSwitcher.showDataLayout();
	}

	@Override
	public void showLoading() {
		layoutSwitcher.showLoadingLayout();
	}

	@Override
	public void showError() { layoutSwitcher.showErrorLayout(); }

	@BindView(R.id.layout_loading) View loadingLayout;
	@BindView(R.id.layout_empty) View emptyLayout;
	@BindView(R.id.layout_error) View errorLayout;
	@BindView(R.id.layout_content) View contentLayout;
	@BindView(R.id.recyclerView) RecyclerView recyclerView;

	/**
	 * Refresh only asks the presenter to reload; the view state changes come back through the
	 * show* methods.
	 */
	@OnClick(R.id.refreshButton) public void onRefreshButtonClicked() { presenter.onRefresh(); }


    @Override
	public void onNewsItemClick(NewsListRecyclerViewAdapter adapter, View view, int position, String id) {

	}
}
