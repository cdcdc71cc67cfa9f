/*
 * Sustituto pequeño de com.google.android.flexbox.AlignItems (aquí solo se
 * sirve la versión para androidx): constantes de alineación del flexbox.
 */
package com.google.android.flexbox;

public final class AlignItems {

    // Los elementos se estiran hasta la altura de su fila
    public static final int STRETCH = 4;

    private AlignItems() {
    }
}
