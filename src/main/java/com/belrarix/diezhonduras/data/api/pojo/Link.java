/*
 * Binds an element's href, type and rel attributes and its text body, each optional and left null
 * when absent.
 */
package com.belrarix.diezhonduras.data.api.pojo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Link {
  @Attribute(required = false)
  public String href;
  @Attribute(required = false, name = "type")
  public String contentType;
  @Text(required = false)
  public String link;
  @Attribute(required = false)
  public String rel;
}
