/*
 * Swipe modes for SwipableViewPager; right allows moving only to the next page, and left only to
 * the previous one.
 */
package com.belrarix.diezhonduras.ui.utils;

public enum SwipeDirection {
    all, left, right, none
}
