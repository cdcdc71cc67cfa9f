/*
 * Sustituto pequeño de com.google.android.flexbox.FlexDirection (aquí solo se
 * sirve la versión para androidx): constantes de dirección del flexbox.
 */
package com.google.android.flexbox;

public final class FlexDirection {

    // Los elementos van en filas, de izquierda a derecha
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
