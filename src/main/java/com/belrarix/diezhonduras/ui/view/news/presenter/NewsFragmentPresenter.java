/*
 * Drives a single news item screen. It looks up one item in a cached feed, shows loading, content
 * or dismissal on the attached view, opens video content, and reports visits to the metric
 * tracker. setFeedAndItemPosition must run before the first onResume, because the lookup reads the
 * feed and the positions. The view is held only between onResume and onPause, and results that
 * arrive while it is null stay in fields until the next resume.
 */
package com.belrarix.diezhonduras.ui.view.news.presenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.belrarix.diezhonduras.data.api.APIManager;
import com.belrarix.diezhonduras.data.api.CacheMode;
import com.belrarix.diezhonduras.data.api.pojo.Content;
import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.data.api.pojo.Item;
import com.belrarix.diezhonduras.metric.MetricTracker;
import com.belrarix.diezhonduras.ui.view.news.VideoActivity;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsFragment;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsFragmentPresenter;

public class NewsFragmentPresenter implements INewsFragmentPresenter {
    private final APIManager apiManager;
    private final MetricTracker tracker;
    private INewsFragment view;
    private Feed feed;
    private Item newsItem;
    private boolean syncing;
    private boolean synced;
    private boolean itemNotFound;
    private int pagePosition;
    private int positionInPage;
    private boolean metricPending = false;

    public NewsFragmentPresenter(APIManager apiManager, MetricTracker tracker) {
        this.apiManager = apiManager;
        this.tracker = tracker;
    }

    @Override
    public void setFeedAndItemPosition(Feed feed, int pagePosition, int positionInPage) {
        this.feed = feed;
        this.pagePosition = pagePosition;
        this.positionInPage = positionInPage;
    }

    @Override
    public void onPause() {
        this.view = null;
    }

    @Override
    public void onResume(INewsFragment newsFragment) {
        this.view = newsFragment;
        // The first resume starts the lookup. Later resumes only replay the stored state onto the
        // new view.
        if (!synced) {
            updateData();
        } else {
            updateViewWithStatus();
        }
    }

    @Override
    public void onContentClicked(Fragment fragment, Content content) {
        // Non-video content is ignored. YouTube videos first try the vnd.youtube scheme so an
        // installed app can take them, and fall back to the web watch URL if no activity accepts
        // that intent. Other videos play in VideoActivity with their URL.
        if (content.isVideo()) {
            if (content.isYoutubeVideo()) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("vnd.youtube:" + content.getYoutubeId()));
                Intent intent2 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=" + content.getYoutubeId()));
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    fragment.startActivity(intent2);
                }
            } else {
                fragment.startActivity(VideoActivity.newIntent(fragment.getContext(), content.getUrl()));
            }
        }
    }

    @Override
    public void onViewVisited(boolean stillVisible) {
        // A visit reported before the item has loaded is deferred through metricPending. A report
        // with stillVisible false is dropped either way.
        if (newsItem == null && stillVisible) {
            metricPending = true;
        } else {
            if (stillVisible)
                tracker.registerNewsItemVisited(feed, newsItem);
        }
    }

    private void updateViewWithStatus() {
        if (this.view != null) {
            if (syncing) {
                this.view.showLoading();
            } else if (!itemNotFound) {
                // Flushes a deferred visit once the item is available. The flag is cleared first
                // so the visit is recorded once. This runs only while a view is attached.
                if (metricPending) {
                    metricPending = false;
                    tracker.registerNewsItemVisited(feed, newsItem);
                }
                this.view.updateView(feed, newsItem);
                this.view.showContent();
            } else {
                this.view.dismissView();
            }
        }
    }

    private void updateData() {
        // synced is set before the request, so a resume during loading shows the loading state
        // instead of starting a second fetch.
        this.syncing = true;
        this.synced = true;
        updateViewWithStatus();

        apiManager.getNewsFromChannel(feed, CacheMode.ONLY_CACHED)
                .subscribe(resultFeed -> {
                    syncing = false;
                    // pagePosition must be a valid index. With three pages, positions 0 to 2
                    // select a page and 3 marks the item as not found. positionInPage counts from
                    // 1, and any value other than 1, 2 or 3 leaves newsItem null while
                    // itemNotFound stays false.
                    if (resultFeed.size() > pagePosition) {
                        switch (positionInPage) {
                            case 1:
                                newsItem = resultFeed.get(pagePosition).getFirstItem();
                                break;
                            case 2:
                                newsItem = resultFeed.get(pagePosition).getSecondItem();
                                break;
                            case 3:
                                newsItem = resultFeed.get(pagePosition).getThirdItem();
                                break;
                        }
                    } else {
                        itemNotFound = true;
                    }
                    updateViewWithStatus();
        }, error -> {
                    // Any lookup error is handled like an out-of-range page, so the view is
                    // dismissed.
                    syncing = false;
                    itemNotFound = true;
                    updateViewWithStatus();
        });
    }
}
