/*
 * Groups an item list into pages in a repeating cycle of six items: a three-item page, then a
 * two-item page, then a one-item page, each built with a null second constructor argument.
 */
package com.belrarix.diezhonduras.data.api.operations;

import com.belrarix.diezhonduras.data.api.pojo.Item;
import com.belrarix.diezhonduras.data.api.pojo.Page;
import com.belrarix.diezhonduras.data.api.pojo.PageType;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class FakeItems2PagesMapFunction implements Function<List<Item>, List<Page>> {

    @Override
    public List<Page> apply(List<Item> itemList) throws Exception {
        List<Page> pages = new ArrayList();
        Page p = null;
        // A page is added only when the next one starts or after the loop ends. For 7 items,
        // indexes 0-2, 3-4 and 5 fill three pages, and index 6 opens a fourth three-item page that
        // stays partly filled.
        for (int i = 0; i < itemList.size(); i++) {
            switch (i % 6) {
                case 0: {
                    if (p != null) {
                        pages.add(p);
                    }
                    p = new Page(PageType.THREE_ITEM,null);
                    p.setFirstItem(itemList.get(i));
                }
                break;
                case 1: {
                    p.setSecondItem(itemList.get(i));
                }
                break;
                case 2: {
                    p.setThirdItem(itemList.get(i));
                }
                break;
                case 3: {
                    if (p != null) {
                        pages.add(p);
                    }
                    p = new Page(PageType.TWO_ITEM,null);
                    p.setFirstItem(itemList.get(i));
                }
                break;
                case 4: {
                    p.setSecondItem(itemList.get(i));
                }
                break;
                case 5: {
                    if (p != null) {
                        pages.add(p);
                    }
                    p = new Page(PageType.ONE_ITEM,null);
                    p.setFirstItem(itemList.get(i));
                }
                break;
            }
        }
        // Adds the last open page. An empty input leaves p null and returns an empty list.
        if (p != null) {
            pages.add(p);
        }
        return pages;
    }
}
