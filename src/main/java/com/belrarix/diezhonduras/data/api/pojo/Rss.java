/*
 * Parsed RSS root; a missing channel element makes parsing fail.
 */
package com.belrarix.diezhonduras.data.api.pojo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Rss {
  @Element(name = "channel")
  private RssChannel channel;

  public RssChannel getChannel() {
    return channel;
  }

}
