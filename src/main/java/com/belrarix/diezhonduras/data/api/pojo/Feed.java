/*
 * Describes one news feed by its id, display name, source URL, colour and icon resource. The feed
 * factory builds it, and the chainable main and rssSection setters then adjust it. Two feeds are
 * equal when their ids are equal, whatever their other fields hold.
 */
package com.belrarix.diezhonduras.data.api.pojo;

import java.io.Serializable;
import java.util.Objects;

public class Feed implements Serializable {
  private String id;
  private String name;
  private Integer resource;
  private Integer color;
  private boolean main;
  private String url;
  private String rssSection;

  public static Feed feed(String id, String name, String url, Integer color, Integer icon) {
    Feed feed = new Feed();
    feed.id = id;
    feed.name = name;
    feed.url = url;
    feed.color = color;
    feed.resource = icon;
    return feed;
  }

  public Feed main(boolean main) {
    this.main = main;
    return this;
  }

  public Feed rssSection(String rssSection) {
    this.rssSection = rssSection;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;

    Feed feed = (Feed) o;

    return Objects.equals(id, feed.id);
  }

  public boolean isMain() {
    return main;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  /**
   * Unboxes the stored Integer, so calling it on a feed built with a null colour throws
   * NullPointerException.
   */
  public int getColor() {
    return color;
  }

  public Integer getResource() {
    return resource;
  }

  public String getUrl() {
    return url;
  }

  public String getRSSSection() {
    return rssSection;
  }
}
