/*
 * Saves and reloads a feed's item list as an XML file named after the feed id inside the injected
 * directory, using the Simple XML Persister. Every failure is printed and swallowed, so callers
 * see only a saved list or null.
 */
package com.belrarix.diezhonduras.data.api;

import com.belrarix.diezhonduras.data.api.pojo.Item;
import com.belrarix.diezhonduras.data.api.pojo.Items;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.simpleframework.xml.core.Persister;

@Singleton
public class APICache {
    private final File cacheDir;

    @Inject
    public APICache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void setCacheResponse(String feedId, List<Item> itemList) {
        File cache = new File(cacheDir, feedId);
        // The old file is removed before writing, so a write that fails does not leave the
        // previous list to be read later.
        if (cache.exists()) {
            cache.delete();
        }
        try {
            Persister serializer = new Persister();
            serializer.write(new Items().setItems(itemList), cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<Item> getCachedRespone(String feedId) {
        File cache = new File(cacheDir, feedId);
        if (cache.exists()) {
            try {
                Persister serializer = new Persister();
                Items items = serializer.read(Items.class, cache);
                return items != null ? items.getItems() : null;
            } catch (Exception e) {
                e.printStackTrace();
                // A file that cannot be read is deleted, so later reads return null at once
                // instead of failing again.
                cache.delete();
            }
        }
        return null;
    }

}
