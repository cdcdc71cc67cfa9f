/*
 * Links each item to the feed whose RSS section equals the item's section, using a map built once
 * from the feed list in the constructor.
 */
package com.belrarix.diezhonduras.data.api.operations;

import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.data.api.pojo.Item;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class MapSectionsToFeedsDescription implements Consumer<List<Item>> {
    private HashMap<String, Feed> feedMap = new HashMap<>();

    public MapSectionsToFeedsDescription(List<Feed> feeds) {
        for(Feed feed: feeds) {
            // If two feeds share an RSS section, the later feed in the list replaces the earlier
            // one.
            feedMap.put(feed.getRSSSection(), feed);
        }
    }

    @Override
    public void accept(List<Item> itemList) {
        for (Item item: itemList) {
            if ( item.getSection() != null ) {
                // A section with no matching feed sets the item's feed to null, because
                // HashMap.get returns null for a missing key.
                item.setFeed(feedMap.get(item.getSection()));
            }
        }
    }
}
