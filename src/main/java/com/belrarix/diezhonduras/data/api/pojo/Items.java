/*
 * Simple XML mapping of an items root: inline item elements fill the list, unknown elements are
 * skipped, and with none the list stays null.
 */
package com.belrarix.diezhonduras.data.api.pojo;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "items", strict = false)
public class Items {
  @ElementList(required = false, name = "item", inline = true)
  private List<Item> items;

  public List<Item> getItems() {
    return items;
  }

  public Items setItems(List<Item> items) {
    this.items = items;
    return this;
  }
}
