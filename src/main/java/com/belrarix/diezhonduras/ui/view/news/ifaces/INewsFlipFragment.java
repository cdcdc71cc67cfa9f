/*
 * Contract for a flipping news fragment that can be told to reload its content.
 */
package com.belrarix.diezhonduras.ui.view.news.ifaces;

public interface INewsFlipFragment {
    void onRefresh();
}
