/*
 * Maps one RSS item element through Simple XML, where title and link are required and the other
 * child elements are optional. Media content entries are gathered from repeated content elements
 * in the media RSS namespace. The fields without annotations, which are the id, the styled
 * description and the owning feed, are not read from the XML and are set later through setters.
 */
package com.belrarix.diezhonduras.data.api.pojo;

import android.text.Spanned;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class Item {
  /**
   * Starts at -1 and nothing in this class changes it, so getId returns -1 for a parsed item.
   */
  private long id = -1;
  /**
   * Marked required, so parsing throws if an item lacks its title or link element.
   */
  @Element(name = "title", required = true)
  String title;
  @Element(name = "link", required = true)
  String link;
  @Element(required = false, name = "description")
  String description;
  @Element(required = false, name = "author")
  String author;
  @Element(required = false, name = "category")
  String category;
  @Element(required = false, name = "comments")
  String comments;
  @Element(required = false, name = "enclosure")
  String enclosure;
  @Element(required = false, name = "guid")
  String guid;
  @Element(required = false, name = "pubDate")
  String pubDate;
  @Element(required = false, name = "section")
  String section;
  /**
   * Filled from a child element named q.
   */
  @Element(required = false, name = "q")
  String sectionType;

  /**
   * Inline list, so each content element directly under item becomes one Content without any
   * wrapping list element; it stays null when none appear.
   */
  @ElementList(inline = true, required = false, name = "content", type = Content.class)
  @Namespace(prefix = "media", reference = "http://search.yahoo.com/mrss/")
  List<Content> mediaContents;

  private Spanned descriptionStyled;
  private Feed feed;

  public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public List<Content> getMediaContents() {
    return mediaContents;
  }

  public void setMediaContents(List<Content> mediaContents) {
    this.mediaContents = mediaContents;
  }

  public String getAuthor() {
    return author;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Spanned getDescriptionStyled() {
    return descriptionStyled;
  }

  public void setDescriptionStyled(Spanned descriptionStyled) {
    this.descriptionStyled = descriptionStyled;
  }

  public String getSection() {
    return section;
  }

  public String getSectionType() {
    return sectionType;
  }

  public Feed getFeed() {
    return feed;
  }

  public void setFeed(Feed feed) {
    this.feed = feed;
  }

  @Override
  public String toString() {
    return "Item{" +
        "title='" + title + '\'' +
        ", link='" + link + '\'' +
        ", description='" + description + '\'' +
        ", author='" + author + '\'' +
        ", category='" + category + '\'' +
        ", comments='" + comments + '\'' +
        ", enclosure='" + enclosure + '\'' +
        ", guid='" + guid + '\'' +
        ", pubDate='" + pubDate + '\'' +
        ", source='" + section + '\'' +
        '}';
  }

  public String getLink() {
    return link;
  }

}
