/*
 * Loads news pages for one pager fragment and pushes the resulting state to a list view. The feed
 * shown at fgPosition is fetched first through APIManager. When the last page is reached, or the
 * first fetch yields a single page, the next feed in feeds is fetched and its pages are appended
 * to the same list. Results land in the shared fields syncing, syncingMore, syncItems and
 * syncError, which updateViewWithStatus turns into one view state. setFeedAndFgPosition must run
 * before onResume, because loading reads feeds and fgPosition.
 */
package com.belrarix.diezhonduras.ui.view.news.presenter;

import android.util.Log;

import com.belrarix.diezhonduras.data.api.APIManager;
import com.belrarix.diezhonduras.data.api.CacheMode;
import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.data.api.pojo.Page;
import com.belrarix.diezhonduras.metric.MetricTracker;
import com.belrarix.diezhonduras.ui.view.FeedPagerAdapterHelper;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragment;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragmentPresenter implements INewsListFragmentPresenter, FeedPagerAdapterHelper.FeedPagerAdapterHelperListener {
    private final MetricTracker tracker;
    private final APIManager apiManager;
    private final FeedPagerAdapterHelper pagerAdapter;

    /**
     * Null while paused; every draw checks it, so fetches that finish after onPause only change
     * the stored fields.
     */
    private INewsListFragment view;
    private List<Feed> feeds;
    /**
     * Pages of the visible feed followed by the pages of each appended feed; kept as a mutable
     * ArrayList so appends can add to it.
     */
    private List<Page> syncItems;
    private Throwable syncError;
    private boolean syncing;
    private boolean syncingMore;
    /**
     * Set as soon as the first load starts, so later resumes redraw the stored state instead of
     * fetching again.
     */
    private boolean synced;
    private int fgPosition;
    /**
     * Index in feeds of the most recently requested feed; an append fetches the feed after it.
     */
    private int lastFeedLoadedIndex;

    public NewsListFragmentPresenter(APIManager apiManager, MetricTracker tracker, FeedPagerAdapterHelper pagerAdapter) {
        this.tracker = tracker;
        this.apiManager = apiManager;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void setFeedAndFgPosition(List<Feed> feeds, int fgPosition) {
        this.feeds = feeds;
        this.fgPosition = fgPosition;
    }

    @Override
    public void onPause() {
        pagerAdapter.removeListener(this);
        view = null;
    }

    @Override
    public void onResume(INewsListFragment newsListFragment) {
        Log.i("TAG-FMA", "** onResume NewsListFragmentPresenter");
        view = newsListFragment;
        pagerAdapter.addListener(this);
        if (!synced) {
            updateData(CacheMode.CACHED, false);
        } else {
            updateViewWithStatus(false);
        }
    }

    @Override
    public void onPageChanged(int position) {
        // Reloads from the cache whenever the pager reports a position other than this fragment's
        // own.
        if (fgPosition != position) {
            updateData(CacheMode.CACHED, false);
        }
    }

    @Override
    public void onRefresh() {
        Log.i("TAG-FMA", " ======= onRefresh");
        // A refresh during the primary load is ignored, but one during an append still proceeds.
        if (!syncing) {
            Log.i("TAG-FMA", " ======= onRefresh - syncing: false");

            Feed feedVisible = pagerAdapter.getFeedForPosition(fgPosition);
            Log.i("TAG-FMA", " ======= Donde estamos: " + (feedVisible == null ? null : feedVisible.getName()));
            pagerAdapter.onRefresh(fgPosition);
            apiManager.clear();
            updateData(CacheMode.NOT_CACHED, true);
        }
    }

    @Override
    public void onPageVisited() {
        Feed feedVisible = pagerAdapter.getFeedForPosition(fgPosition);
        if (feedVisible != null)
            tracker.registerFeedVisited(feedVisible);
    }

    @Override
    public void onLastPageVisited() {
        // Example: with three feeds and lastFeedLoadedIndex 1, 2 < 3, so feed 2 is fetched; at
        // index 2 nothing happens.
        if (lastFeedLoadedIndex + 1 < feeds.size())
            updateMoreData(CacheMode.CACHED);
    }

    @Override
    public void onFeedVisited(Feed prevFeed, Feed currFeed) {
        Log.i("TAG-FMA", "El fgPosition es:" + fgPosition);
        pagerAdapter.onFeedChanged(fgPosition, currFeed);
    }

    /**
     * Picks one state in priority order: loading while the primary fetch runs, then content if no
     * error is stored, otherwise the error; the loading-more indicator is set only alongside
     * content.
     */
    private void updateViewWithStatus(boolean fisrtTime) {
        if (view != null) {
            if ((syncing)) {
                view.showLoading();
            }else if (syncError == null) {
                Log.i("TAG-FMA", "** Recargamos el adapter con datos, primeraVez:" + fisrtTime);
                view.updateView(syncItems, fisrtTime);
                view.showContent();
                view.showLoadingMore(syncingMore);
            } else {
                view.showError();
            }
        }
    }

    private void updateData(CacheMode cacheMode, boolean clearCache) {
        // Both flags are set before the first draw, so the view shows loading at once.
        this.syncing = true;
        this.synced = true;
        Log.i("TAG-FMA", "** updateData NewsListFragmentPresenter - 1");
        updateViewWithStatus(false);

        Feed feedVisible = pagerAdapter.getFeedForPosition(fgPosition);
        if (feedVisible != null) {
            // indexOf gives -1 when the feed is not in feeds, and the next append then starts at
            // index 0.
            this.lastFeedLoadedIndex = feeds.indexOf(feedVisible);
            if (clearCache)
                apiManager.clear();
            apiManager.getNewsFromChannel(feedVisible, cacheMode)
                    .subscribe(resultFeed -> {
                        syncing = false;
                        syncItems = new ArrayList<>(resultFeed);
                        syncError = null;

                        // A single-page result starts an append at once; because syncing is
                        // already false, that call draws content with isFirstTime false before the
                        // draw below.
                        if (resultFeed.size() == 1)
                            updateMoreData(CacheMode.CACHED);

                        Log.i("TAG-FMA", "** updateData NewsListFragmentPresenter - 2");
                        updateViewWithStatus(true);
                    }, error -> {
                        syncing = false;
                        syncItems = null;
                        syncError = error;
                        Log.i("TAG-FMA", "** updateData NewsListFragmentPresenter - 3");
                        updateViewWithStatus(true);
                    });
        } else {
            // Sin feed en esta posición: no hay nada que cargar
            syncing = false;
            syncItems = null;
            // Storing an error makes the view show its error state instead of staying in loading.
            syncError = new IllegalStateException("No feed for position " + fgPosition);
            updateViewWithStatus(true);
        }
    }

    private void updateMoreData(CacheMode cacheMode) {
        this.syncingMore = lastFeedLoadedIndex + 1 < feeds.size();
        Log.i("TAG-FMA", "** updateMoreData NewsListFragmentPresenter - 1");
        updateViewWithStatus(false);

        if (syncingMore) {
            // The pre-increment advances lastFeedLoadedIndex before the result arrives, so it
            // stays advanced even if this fetch fails.
            apiManager.getNewsFromChannel(feeds.get(++lastFeedLoadedIndex), cacheMode)
                    .subscribe(resultFeed -> {
                        syncingMore = false;
                        // Needs syncItems from a successful primary load, since the new pages are
                        // added to that list.
                        syncItems.addAll(resultFeed);
                        Log.i("TAG-FMA", "** updateMoreData NewsListFragmentPresenter - 2");
                        updateViewWithStatus(false);
                    }, error -> {
                        syncingMore = false;
                        Log.i("TAG-FMA", "** updateMoreData NewsListFragmentPresenter - 3");
                        updateViewWithStatus(false);
                    });
        }
    }
}
