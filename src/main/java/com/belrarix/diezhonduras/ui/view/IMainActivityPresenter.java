/*
 * Marker type for the main activity presenter; it declares no methods.
 */
package com.belrarix.diezhonduras.ui.view;

public interface IMainActivityPresenter {
}
