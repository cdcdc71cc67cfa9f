/*
 * Checks how FeedPagerAdapterHelper maps pager positions to feeds. The three feeds sit at
 * consecutive positions from BASE_POSITION, with null just outside them. onFeedChanged re-anchors
 * that window so the given feed lands on the given position, and it notifies only the listeners
 * still registered. JUnit builds a fresh instance per test, so each test starts from an unshifted
 * helper over the same three feeds.
 */
package com.belrarix.diezhonduras.ui.view;

import static com.belrarix.diezhonduras.ui.view.FeedPagerAdapterHelper.BASE_POSITION;
import static org.junit.Assert.*;

import com.belrarix.diezhonduras.data.api.pojo.Feed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FeedPagerAdapterHelperTest {
    private final List<Feed> feeds = Arrays.asList(Feed.feed("a", "A", null, 0, 0),
            Feed.feed("b", "B", null, 0, 0), Feed.feed("c", "C", null, 0, 0));
    private final FeedPagerAdapterHelper helper = new FeedPagerAdapterHelper(feeds);

    // Feeds que muestran las páginas desde..hasta
    private List<Feed> mapping(int from, int to) {
        List<Feed> out = new ArrayList<>();
        // The range is inclusive at both ends, so mapping(BASE_POSITION - 1, BASE_POSITION + 3)
        // yields five entries.
        for (int pos = from; pos <= to; pos++) {
            out.add(helper.getFeedForPosition(pos));
        }
        return out;
    }

    @Test
    public void basePositionIsFirstFeed() {
        // The expected nulls fall one position before the first feed and one after the third, at
        // BASE_POSITION + 3.
        assertEquals(Arrays.asList(null, feeds.get(0), feeds.get(1), feeds.get(2), null),
                mapping(BASE_POSITION - 1, BASE_POSITION + 3));
    }

    @Test
    public void feedChangeMovesMappingAndTellsListeners() {
        List<Integer> avisos = new ArrayList<>();
        List<Integer> quitado = new ArrayList<>();
        FeedPagerAdapterHelper.FeedPagerAdapterHelperListener oyente = avisos::add;
        FeedPagerAdapterHelper.FeedPagerAdapterHelperListener otro = quitado::add;
        helper.addListener(oyente);
        helper.addListener(otro);
        helper.removeListener(otro);
        int pos = BASE_POSITION + 5;
        // Feed b is index 1, so placing it at BASE_POSITION + 5 puts a at pos - 1 and c at pos +
        // 1, with nulls at pos - 2 and pos + 2.
        helper.onFeedChanged(pos, feeds.get(1));
        assertEquals(Arrays.asList(null, feeds.get(0), feeds.get(1), feeds.get(2), null), mapping(pos - 2, pos + 2));
        assertEquals(Arrays.asList(pos), avisos);
        assertTrue(quitado.isEmpty());
    }
}
