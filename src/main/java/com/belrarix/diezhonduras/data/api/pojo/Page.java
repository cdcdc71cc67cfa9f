/*
 * Groups up to three items shown together on one page, tagged with a layout type and the feed they
 * belong to. The constructor fixes the type and feed. The three item slots start as null and the
 * two cover flags as false, and setters fill them afterwards.
 */
package com.belrarix.diezhonduras.data.api.pojo;

public class Page {
  private Item firstItem;
  private Item secondItem;
  private Item thirdItem;
  private PageType type;
  private boolean coverPage;
  private boolean feedCoverPage;
  private Feed feed;

  public Page(PageType type, Feed feed) {
    this.type = type;
    this.feed = feed;
  }

  public void setCoverPage(boolean coverPage) {
    this.coverPage = coverPage;
  }

  public void setFeedCoverPage(boolean feedCoverPage) {
    this.feedCoverPage = feedCoverPage;
  }

  public void setFirstItem(Item firstItem) {
    this.firstItem = firstItem;
  }

  public Item getFirstItem() {
    return firstItem;
  }

  public Item getSecondItem() {
    return secondItem;
  }

  public void setSecondItem(Item secondItem) {
    this.secondItem = secondItem;
  }

  public Item getThirdItem() {
    return thirdItem;
  }

  public void setThirdItem(Item thirdItem) {
    this.thirdItem = thirdItem;
  }

  public PageType getType() {
    return type;
  }

  public boolean isCoverPage() {
    return coverPage;
  }

  public boolean isFeedCoverPage() {
    return feedCoverPage;
  }

  public Feed getFeed() {
    return feed;
  }

}
