/*
 * Layout choices for a page holding one, two or three items.
 */
package com.belrarix.diezhonduras.data.api.pojo;

public enum PageType {
  ONE_ITEM,
  TWO_ITEM,
  THREE_ITEM
}
