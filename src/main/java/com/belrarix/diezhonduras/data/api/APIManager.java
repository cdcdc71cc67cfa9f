/*
 * Builds one shared Observable of pages for each feed and keeps it in an in-memory map keyed by
 * feed id, so repeated requests reuse the same result. A fresh request downloads the feed, cleans
 * the items, saves them to disk through APICache, and falls back to that disk copy when the
 * request fails. It then styles the items and groups them into pages. A failed stream removes
 * itself from the map, and clear() drops every entry so the next request downloads again. Results
 * are delivered on the Android main thread.
 */
package com.belrarix.diezhonduras.data.api;

import android.util.Log;

import com.belrarix.diezhonduras.data.api.operations.FindYoutubeVideosInContent;
import com.belrarix.diezhonduras.data.api.operations.GenerateStyledDescription;
import com.belrarix.diezhonduras.data.api.operations.Items2PagesMapFunction;
import com.belrarix.diezhonduras.data.api.operations.MapSectionsToFeedsDescription;
import com.belrarix.diezhonduras.data.api.operations.RemoveUndesiredHTMLFromDescription;
import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.data.api.pojo.Item;
import com.belrarix.diezhonduras.data.api.pojo.Page;
import com.belrarix.diezhonduras.data.api.pojo.Rss;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class APIManager {
    private final APIEndpoints appAPI;
    private final APICache appAPICache;
    private final List<Feed> feeds;
    /**
     * Guarded by this object's monitor, which the synchronized methods and the error handler all
     * lock.
     */
    private Map<String, Observable<List<Page>>> channelSyncedMap;

    @Inject
    public APIManager(APIEndpoints api, APICache appAPICache, List<Feed> feeds) {
        this.appAPI = api;
        this.appAPICache = appAPICache;
        this.feeds = feeds;
        this.channelSyncedMap = new HashMap();
    }

    public synchronized void clear() {
        channelSyncedMap.clear();
    }

    public synchronized Observable<List<Page>> getNewsFromChannel(Feed feed, CacheMode cacheMode) {
        // ONLY_CACHED never touches the network. CACHED returns the stored stream if there is one
        // and otherwise falls through. Any other mode always builds a new stream and replaces the
        // stored one.
        switch (cacheMode) {
            case ONLY_CACHED: {
                Log.i("TAG-FMA", ".. APIManager: ONLY_CACHED");
                if (channelSyncedMap.containsKey(feed.getId())) {
                    Log.i("TAG-FMA", ".. feedId:" + feed.getId() + " - " + feed.getName());
                    return channelSyncedMap.get(feed.getId()).observeOn(AndroidSchedulers.mainThread());
                }
                return Observable.error(new IllegalStateException("Cache does not exist."));
            }
            case CACHED:  {
                Log.i("TAG-FMA", ".. APIManager: CACHED");
                if (channelSyncedMap.containsKey(feed.getId())) {
                    Log.i("TAG-FMA", ".. feedId:" + feed.getId() + " - " + feed.getName());
                    return channelSyncedMap.get(feed.getId()).observeOn(AndroidSchedulers.mainThread());
                }
                // not cached yet: fetch from the network below
            }
        }
        Observable<List<Page>> observablePages = appAPI.getNewsFromChannel(feed.getId())
                .subscribeOn(Schedulers.io())
                .map(new Function<Rss, List<Item>>() {
                    @Override
                    public List<Item> apply(Rss rss) {
                        // A channel with no item list becomes an empty list, so the later steps
                        // never receive null.
                        return rss.getChannel().getItemList() == null ? new ArrayList<Item>() : rss.getChannel().getItemList();
                    }
                })
                .doOnNext(new RemoveUndesiredHTMLFromDescription())
                .doOnNext(new FindYoutubeVideosInContent())
                .doOnNext(new Consumer<List<Item>>() {
                    @Override
                    public void accept(List<Item> itemList) {
                        appAPICache.setCacheResponse(feed.getId(), itemList);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends List<Item>>>() {
                    // The disk copy was saved after the HTML cleanup and video lookup had run. The
                    // fallback list therefore rejoins the pipeline at the styling step, and with
                    // no disk copy the original error continues downstream.
                    @Override
                    public ObservableSource<? extends List<Item>> apply(Throwable throwable) {
                        List<Item> cachedItems = appAPICache.getCachedRespone(feed.getId());
                        return cachedItems != null ? Observable.just(cachedItems) : Observable.error(throwable);
                    }
                })
                .doOnNext(new GenerateStyledDescription())
                .doOnNext(new MapSectionsToFeedsDescription(feeds))
                .map(new Items2PagesMapFunction(feed))
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // El fallo no se guarda: la próxima llamada vuelve a pedir el feed
                        synchronized (APIManager.this) {
                            channelSyncedMap.remove(feed.getId());
                        }
                    }
                })
                .cache();

        // The stream is stored before anyone subscribes, so a CACHED call made while the download
        // is still running reuses it instead of starting another.
        channelSyncedMap.put(feed.getId(), observablePages);
        return observablePages.observeOn(AndroidSchedulers.mainThread());
    }
}
