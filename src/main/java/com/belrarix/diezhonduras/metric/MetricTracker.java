package com.belrarix.diezhonduras.metric;

import android.content.Context;
import android.util.Log;

import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.data.api.pojo.Item;

/**
 * Registra las visitas a los feeds y a las noticias. La app no lleva biblioteca de
 * analítica: las visitas quedan en el log de Android.
 */
public class MetricTracker {
    private static final String TAG = "MetricTracker";

    private final Context context;

    public MetricTracker(Context context) {
        this.context = context;
    }

    public void registerFeedVisited(Feed feed) {
        Log.i(TAG, "Feed visitado: " + feed.getId() + " - " + feed.getName());
    }

    public void registerNewsItemVisited(Feed feed, Item item) {
        Log.i(TAG, "Noticia visitada: " + feed.getId() + " - " + item.getTitle());
    }
}
