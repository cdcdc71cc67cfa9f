package com.belrarix.diezhonduras.ui.view;

import com.belrarix.diezhonduras.data.api.pojo.Feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Relaciona las páginas del pager con los feeds: la página de referencia muestra su feed y
 * las de al lado los feeds de al lado (null donde no hay feed).
 */
public class FeedPagerAdapterHelper {
    public static final int BASE_POSITION = 1000;

    private final List<Feed> feeds;
    private final List<FeedPagerAdapterHelperListener> listeners = new ArrayList<>();
    private int referencePosition = BASE_POSITION;
    private int referenceFeedIndex = 0;

    public FeedPagerAdapterHelper(List<Feed> feeds) {
        this.feeds = feeds;
    }

    public Feed getFeedForPosition(int position) {
        int index = referenceFeedIndex + position - referencePosition;
        return index >= 0 && index < feeds.size() ? feeds.get(index) : null;
    }

    public void addListener(FeedPagerAdapterHelperListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FeedPagerAdapterHelperListener listener) {
        listeners.remove(listener);
    }

    // La página position pasa a mostrar el feed (se ha hecho flip hasta sus noticias)
    public void onFeedChanged(int position, Feed feed) {
        referencePosition = position;
        referenceFeedIndex = feeds.indexOf(feed);
        notifyPageChanged(position);
    }

    // Se recarga la página position: las demás vuelven a cargar su feed
    public void onRefresh(int position) {
        notifyPageChanged(position);
    }

    private void notifyPageChanged(int position) {
        for (FeedPagerAdapterHelperListener listener : new ArrayList<>(listeners)) {
            listener.onPageChanged(position);
        }
    }

    public interface FeedPagerAdapterHelperListener {
        void onPageChanged(int position);
    }
}
