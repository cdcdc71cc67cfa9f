/*
 * Removes every <img ...> tag from each item's description and writes the result back to the item;
 * other markup stays as it is, and items with a null description are skipped.
 */
package com.belrarix.diezhonduras.data.api.operations;

import com.belrarix.diezhonduras.data.api.pojo.Item;

import io.reactivex.functions.Consumer;

import java.util.List;

public class RemoveUndesiredHTMLFromDescription implements Consumer<List<Item>> {

    @Override
    public void accept(List<Item> itemList) throws Exception {
        for(Item item: itemList) {
            if (item.getDescription() != null) {
                String cleanBody = item.getDescription().replaceAll("<img[^>]+\\>", "");
                item.setDescription(cleanBody);
            }
        }
    }
}
