/*
 * Presenter contract used by BasePresenterFragment: onResume receives the view, and onPause
 * follows.
 */
package com.belrarix.diezhonduras.ui.utils;

public interface IBaseFragmentPresenter<V> {
    void onResume(V view);

    void onPause();
}
