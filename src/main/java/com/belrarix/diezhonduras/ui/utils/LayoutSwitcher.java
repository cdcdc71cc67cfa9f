/*
 * Each public show method goes through show, which visits the four layers in turn; the constructor
 * shows the loading layer straight away.
 */
package com.belrarix.diezhonduras.ui.utils;

import android.view.View;

/**
 * Muestra una sola de las capas (carga, vacío, contenido o error); cualquiera puede ser null.
 */
public class LayoutSwitcher {
    private final View loadingLayout;
    private final View emptyLayout;
    private final View dataLayout;
    private final View errorLayout;

    public LayoutSwitcher(View loadingLayout, View emptyLayout, View dataLayout, View errorLayout) {
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.dataLayout = dataLayout;
        this.errorLayout = errorLayout;
        showLoadingLayout();
    }

    public void showLoadingLayout() {
        show(loadingLayout);
    }

    public void showDataLayout() {
        show(dataLayout);
    }

    public void showErrorLayout() {
        show(errorLayout);
    }

    /**
     * Matches by reference: the chosen layer becomes VISIBLE and the rest GONE; if shown is null,
     * for example showErrorLayout without an error layer, every non-null layer is hidden.
     */
    private void show(View shown) {
        for (View layout : new View[]{loadingLayout, emptyLayout, dataLayout, errorLayout}) {
            if (layout != null) {
                layout.setVisibility(layout == shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
