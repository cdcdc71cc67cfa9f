/*
 * Groups a feed's items, in order, into layout pages by each item's section type. Each recognised
 * type picks a page type and a slot, and checkNewPage either puts the item into the open page or
 * closes that page and starts a new one. After the loop the last open page is added, and the first
 * page is flagged as the feed's cover page.
 */
package com.belrarix.diezhonduras.data.api.operations;

import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.data.api.pojo.Item;
import com.belrarix.diezhonduras.data.api.pojo.Page;
import com.belrarix.diezhonduras.data.api.pojo.PageType;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Items2PagesMapFunction implements Function<List<Item>, List<Page>> {
    private final Feed feed;

    public Items2PagesMapFunction(Feed feed) {
        this.feed = feed;
    }

    @Override
    public List<Page> apply(List<Item> itemList) throws Exception {
        List<Page> pages = new ArrayList<>();
        Page p = null;
        for( Item item : itemList) {
            // Section types that match no case are skipped, so the open page carries on unchanged.
            switch (item.getSectionType()) {
                case "Completa": case "aperturaSeccion": {
                    p = checkNewPage(pages, p, PageType.ONE_ITEM, 1, item);
                }
                break;
                case "Apoyo1":       case "seccionApoyo1": {
                    p = checkNewPage(pages, p, PageType.THREE_ITEM, 2, item);
                }
                break;
                case "Apoyo2":       case "seccionApoyo2": {
                    p = checkNewPage(pages, p, PageType.THREE_ITEM, 3, item);
                }
                break;
                case "Doble1":       case "seccionDobleA": {
                    p = checkNewPage(pages, p, PageType.TWO_ITEM, 1, item);
                }
                break;
                case "Doble2":       case "seccionDobleB": {
                    p = checkNewPage(pages, p, PageType.TWO_ITEM, 2, item);
                }
                break;
                case "Apertura":     case "seccionPrincipal": {
                    p = checkNewPage(pages, p, PageType.THREE_ITEM, 1, item);
                }
                break;
            }
        }

        // The page still in progress has not yet been added to the list by checkNewPage, so it is
        // added here.
        if (p != null) {
            pages.add(p);
        }

        // Set linkage between Feed and the first page in it.
        if ( pages.size() > 0 ) {
            Page firstPage = pages.get(0);
            // Only the first page of a main feed is marked as a cover page, while every non-empty
            // result flags its first page as the feed's cover.
            firstPage.setCoverPage(feed.isMain());
            firstPage.setFeedCoverPage(true);
        }

        return pages;
    }

    /**
     * Returns the page now in progress, adding the old page to pages whenever it closes it. A page
     * closes only when the incoming type differs or the target slot is already taken, not when all
     * its slots are full. Example: Apertura, Apoyo1, Apoyo2 fill slots 1 to 3 of one THREE_ITEM
     * page; Completa then closes it and opens a ONE_ITEM page, which apply adds after the loop,
     * giving two pages.
     */
    private Page checkNewPage(List<Page> pages, Page p, PageType pageType, int itemPos, Item item) {
        if (p != null) {
            if (p.getType() != pageType) {
                pages.add(p);
                p = new Page(pageType, feed);
            }
            else {
                boolean fullPage = false;
                switch (itemPos) {
                    case 1:
                        fullPage = p.getFirstItem() != null;
                        break;
                    case 2:
                        fullPage = p.getSecondItem() != null;
                        break;
                    case 3:
                        fullPage = p.getThirdItem() != null;
                        break;
                }
                if (fullPage) {
                    pages.add(p);
                    p = new Page(pageType, feed);
                }
            }
        }
        else {
            p = new Page(pageType, feed);
        }
        // Callers pass only slots 1 to 3, so the item is always placed.
        switch (itemPos) {
            case 1: p.setFirstItem(item);       break;
            case 2: p.setSecondItem(item);      break;
            case 3: p.setThirdItem(item);       break;
        }
        return p;
    }
}
