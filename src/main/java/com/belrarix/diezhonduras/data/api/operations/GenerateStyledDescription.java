/*
 * Fills each item's styled description by passing its HTML description through
 * CompatUtils.fromHTML. Items whose description is null keep their styled field as it was.
 */
package com.belrarix.diezhonduras.data.api.operations;

import com.belrarix.diezhonduras.data.api.pojo.Item;
import com.belrarix.diezhonduras.utils.CompatUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class GenerateStyledDescription implements Consumer<List<Item>> {

    @Override
    public void accept(List<Item> itemList) {
        for ( Item item : itemList ) {
            if ( item.getDescription() != null ) {
                item.setDescriptionStyled(CompatUtils.fromHTML(item.getDescription()));
            }
        }
    }
}
