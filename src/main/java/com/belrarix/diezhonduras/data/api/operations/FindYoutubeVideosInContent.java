/*
 * Scans each item's media contents and records a YouTube video id on every content whose URL
 * matches the pattern. Contents with a null URL are removed from the item's list in place.
 */
package com.belrarix.diezhonduras.data.api.operations;

import com.belrarix.diezhonduras.data.api.pojo.Content;
import com.belrarix.diezhonduras.data.api.pojo.Item;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FindYoutubeVideosInContent implements Consumer<List<Item>> {

    Pattern pattern;

    public FindYoutubeVideosInContent() {
        super();
        // Group 1 captures what follows a marker such as "watch?v=", "embed/" or "v/", stopping at
        // '#', '&' or '?'; for example, ".../watch?v=abc123&t=5" yields "abc123".
        pattern = Pattern.compile(".*(?:youtu.be\\/|v\\/|u\\/\\w\\/|embed\\/|watch\\?v=)([^#\\&\\?]*).*");
    }

    @Override
    public void accept(List<Item> itemList) {
        for ( Item item : itemList ) {
            if (item.getMediaContents() != null) {
                for (int i = 0; i < item.getMediaContents().size(); i++) {
                    Content mediaContent = item.getMediaContents().get(i);
                    if (mediaContent.getUrl() != null) {
                        Matcher matcher = pattern.matcher(mediaContent.getUrl());
                        if (matcher.find()) {
                            mediaContent.setYoutubeVideoId(matcher.group(1));
                        }
                    }else{
                        // Stepping i back after the removal keeps the element that shifted into
                        // slot i from being skipped.
                        item.getMediaContents().remove(i);
                        i--;
                    }
                }
            }
        }
    }
}
