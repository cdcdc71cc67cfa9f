/*
 * Shows news pages in a FlipView driven by an injected presenter. The presenter pushes page lists
 * through updateView and switches between the loading, empty, content and error layouts through
 * the show methods. The fragment reports back page visits, refreshes and moves between feeds. The
 * injected feed list and the position stored by newInstance go to the presenter in onCreate before
 * the first page visit is reported. A tap on an item opens NewsActivity at that item's page within
 * its feed.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrarix.diezhonduras.App;
import com.belrarix.diezhonduras.R;
import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.data.api.pojo.Page;
import com.belrarix.diezhonduras.ui.utils.BasePresenterFragment;
import com.belrarix.diezhonduras.ui.utils.LayoutSwitcher;
import com.belrarix.diezhonduras.ui.view.news.NewsActivity;
import com.belrarix.diezhonduras.ui.view.news.adapter.NewsFlipViewAdapter;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragment;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.listener.OnNewsFlipViewItemClickListener;

import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.flipview.FlipView;

public class NewsFlipFragment extends BasePresenterFragment<INewsListFragment> implements INewsListFragment,
                                                                                        OnNewsFlipViewItemClickListener,
                                                                                        SwipeRefreshLayout.OnRefreshListener,
                                                                                        FlipView.OnFlipListener {

    /**
     * Argument key under which newInstance stores the position that onCreate reads back.
     */
    private static String FG_POSITION_KEY = "fgPositionKEY";

    /**
     * Page index shown before the latest flip; compared with the new page to detect a change of
     * feed.
     */
    private int lastPagePosition;

    @Inject
    List<Feed> feeds;

    @Inject
    INewsListFragmentPresenter presenter;

    /**
     * Static, so it counts adapters created by every instance in the process, not per fragment; it
     * is used only in the log line.
     */
    private static int veces = 0;

    public int getVeces() {
        return veces;
    }

    public void setVeces(int veces) {
        NewsFlipFragment.veces = veces;
    }

    @BindView(R.id.layout_loading)   android.view.View loadingLayout;
    @BindView(R.id.layout_loadingmore)   android.view.View layoutLoadingMore;
    @BindView(R.id.layout_empty)     android.view.View emptyLayout;
    @BindView(R.id.layout_error)     android.view.View errorLayout;

    @BindView(R.id.layout_content)   android.view.View contentLayout;
    @BindView(R.id.flip_view)  FlipView flipView;
    @BindView(R.id.swipeRefreshLayout)SwipeRefreshLayout swipeRefreshLayout;

    private LayoutSwitcher layoutSwitcher;
    private NewsFlipViewAdapter adapter;

    public NewsFlipFragment() {
        // Required empty public constructor
    }

    public static NewsFlipFragment newInstance(final int position) {
        final Bundle args = new Bundle();
        args.putInt(FG_POSITION_KEY, position);
        final NewsFlipFragment fragment = new NewsFlipFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate because the injected presenter is passed to it.
        App.getAppComponent().inject(this);

        super.onCreate(savedInstanceState, presenter, R.layout.fg_newsfliplist);

        final Bundle arguments = getArguments();
        // Reads the position stored by newInstance, so the fragment is expected to be created
        // through that factory.
        presenter.setFeedAndFgPosition(feeds, arguments.getInt(FG_POSITION_KEY));

        presenter.onPageVisited();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutSwitcher = new LayoutSwitcher(loadingLayout, emptyLayout, contentLayout, errorLayout);

        // Crea el adapter y configura el pageview y el swipe to refresh
        setVeces(getVeces()+1);
        Log.i("TAG-FMA", "Creamos un nuevo adapter: "+getVeces());
        adapter = new NewsFlipViewAdapter(getContext());
        adapter.setOnItemClickListener(this);

        flipView.setAdapter(adapter);
        flipView.setOnFlipListener(this);

        swipeRefreshLayout.setOnRefreshListener(this);

        // A fresh adapter starts on page 0, so the tracked position restarts there too.
        lastPagePosition = 0;
    }

    @OnClick(R.id.layout_error)
    public void onErrorLayoutClicked() {
        presenter.onRefresh();
    }

    @Override
    public void onFlippedToPage(FlipView flipView, int page, long id) {
        Log.i("TAG-FMA", " *** Hacemos flip, position:"+page+" -id:"+id);

        // Nos aseguramos de que el swipe to refresh está sólo en la primera página
        swipeRefreshLayout.setEnabled(page == 0);

        // Called every time the final page becomes current, including when flipping back onto it.
        if (page == adapter.getCount()-1) {
            // Ultima página visitada
            presenter.onLastPageVisited();
        }

        final List<Page> data = adapter.getData();
        // If the list has shrunk below the remembered index, there is no origin feed and no change
        // is reported. Example: with pages [A, A, B], flipping from 1 to 2 calls onFeedVisited(A,
        // B), while flipping from 0 to 1 reports nothing.
        final Feed feedOrigin = data.size() > lastPagePosition ? data.get(lastPagePosition).getFeed() : null;
        final Feed feedTarget = data.get(page).getFeed();

        if (data.size() > lastPagePosition && !feedTarget.equals(feedOrigin)) {
            presenter.onFeedVisited(feedOrigin, feedTarget);
        }

        lastPagePosition = page;
    }

    @Override
    public void onRefresh() {
        Log.i("TAG-NewsFlipFragment", "** onRefresth()... ");
        // The page list is about to be replaced, so the next flip is compared with page 0.
        lastPagePosition = 0;
        presenter.onRefresh();
    }

    @Override
    public void updateView(final List<Page> data, boolean asignFirstPage) {
        // Detenemos las animaciones del swipe
        swipeRefreshLayout.setRefreshing(false);

        Log.i("TAG-FMA", "** Asignamos noticias al adapter: "+data.size()+" - ");
        for (Page p : data) {
            Log.i("TAG-FMA", "-- "+(p.getFirstItem() == null ? null : p.getFirstItem().getTitle()));
        }

        // Asignamos los datos y lazamos el refresco
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        // Without the flag, the FlipView keeps its current page index while the data changes.
        if (asignFirstPage)
            flipView.flipTo(0);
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
    public void showLoadingMore(boolean loading) {
        layoutLoadingMore.setVisibility(loading? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void showError() {
        layoutSwitcher.showErrorLayout();
    }

    @Override
    public void onNewsItemClick(final NewsFlipViewAdapter newsFlipViewAdapter, final android.view.View v, final int position, final int itemPosition) {
        Log.i("TAG", "### - "+position+" - "+itemPosition);
        Log.i("TAG", "### - "+newsFlipViewAdapter.getData().size());
        final Feed feedOrigin = newsFlipViewAdapter.getData().get(position).getFeed();
        Log.i("TAG", "#### - "+feedOrigin.getName());

        // Example: with pages [A, B, B, B], a tap on page 3 counts pages 2 and 1, stops at A on
        // page 0, and gives 2. Only the unbroken run of the same feed just before the page is
        // counted.
        int pagePositionInFeed = 0;
        // Cuenta las páginas del mismo feed antes de esta, desde la primera de la lista
        for (int i=(position -1);i>=0;i--) {
            Log.i("TAG", "##### - "+i+" - "+position +" - "+pagePositionInFeed);
            if (!newsFlipViewAdapter.getData().get(i).getFeed().equals(feedOrigin)) {
                Log.i("TAG", "########");
                break;
            }
            pagePositionInFeed++;
        }

        // position is the page index in the adapter and itemPosition is the item within that page;
        // itemPosition is passed on unchanged.
        startActivity(NewsActivity.newIntent(getContext(), feedOrigin, pagePositionInFeed, itemPosition));
    }
}
