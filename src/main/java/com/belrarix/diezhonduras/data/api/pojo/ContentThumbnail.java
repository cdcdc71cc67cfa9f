/*
 * Holds the url attribute of a thumbnail element nested in a media content entry, left null when
 * absent.
 */
package com.belrarix.diezhonduras.data.api.pojo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false, name = "thumbnail")
public class ContentThumbnail {

  @Attribute(required = false, name = "url")
  private String url;

  public String getUrl() {
    return url;
  }
}
