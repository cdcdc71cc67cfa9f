/*
 * Collects every item element directly inside the channel into a list, which stays null when the
 * channel has no items.
 */
package com.belrarix.diezhonduras.data.api.pojo;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "channel", strict = false)
public class RssChannel {
  @ElementList(required = false, name = "item", inline = true)
  private List<Item> itemList;

  public List<Item> getItemList() {
    return itemList;
  }


}
