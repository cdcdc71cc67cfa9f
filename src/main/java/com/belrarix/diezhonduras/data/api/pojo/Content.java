/*
 * Maps one media RSS content element from a feed item, reading its URL and attributes such as
 * medium, size and MIME type, plus an optional nested title and thumbnail. Simple XML fills the
 * fields, and the rest of the app reads them through getters. A YouTube video id can be attached
 * afterwards, and isVideo returns true when the type equals video/mp4 in any letter case, so
 * VIDEO/MP4 also counts, or when that id is set.
 */
package com.belrarix.diezhonduras.data.api.pojo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "content", strict = false)
public class Content {
  @Namespace(prefix = "media", reference = "http://search.yahoo.com/mrss/")
  @Element(required = false, name = "title")
  private String mediaTitle;

  @Attribute(required = false, name = "medium")
  private String medium;

  @Attribute(required = false, name = "url")
  private String url;

  @Attribute(required = false, name = "height")
  private String height;

  @Attribute(required = false, name = "width")
  private String width;

  @Attribute(required = false, name = "type")
  private String type;

  @Attribute(required = false, name = "media")
  private String media;

  @Attribute(required = false, name = "rendition")
  private String rendition;
  @Element(required = false, name = "thumbnail")
  private ContentThumbnail thumbnail;

  /**
   * Has no XML annotation, so it stays null unless setYoutubeVideoId is called; a non-null value
   * makes both isVideo and isYoutubeVideo true.
   */
  private String youtubeVideoId;

  public void setUrl(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  public String getRendition() {
    return rendition;
  }

  public void setMediaTitle(String mediaTitle) {
    this.mediaTitle = mediaTitle;
  }

  public String getMediaTitle() {
    return mediaTitle;
  }

  public String getType() {
    return type;
  }

  public boolean isVideo() {
    return "video/mp4".equalsIgnoreCase(type) || youtubeVideoId != null;
  }

  public ContentThumbnail getThumbnail() {
    return thumbnail;
  }

  public boolean isYoutubeVideo() {
    return youtubeVideoId != null;
  }

  public String getYoutubeId() {
    return youtubeVideoId;
  }

  public void setYoutubeVideoId(String youtubeVideoId) {
    this.youtubeVideoId = youtubeVideoId;
  }
}
