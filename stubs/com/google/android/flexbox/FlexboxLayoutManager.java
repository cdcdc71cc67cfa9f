/*
 * Sustituto pequeño de com.google.android.flexbox.FlexboxLayoutManager (aquí
 * solo se sirve la versión para androidx, que el RecyclerView de la biblioteca
 * de soporte no admite): coloca los elementos en filas de izquierda a derecha
 * y pasa a una fila nueva cuando el siguiente no cabe (si flexWrap es 1).
 * Con AlignItems.STRETCH estira cada elemento a la altura de su fila.
 * No admite desplazamiento.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int flexDirection = FlexDirection.ROW;
    private int alignItems = AlignItems.STRETCH;
    private int flexWrap = 1;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int izquierda = getPaddingLeft();
        int derecha = getWidth() - getPaddingRight();
        int x = izquierda;
        int y = getPaddingTop();
        List<View> fila = new ArrayList<>();
        for (int i = 0; i < state.getItemCount(); i++) {
            View hijo = recycler.getViewForPosition(i);
            addView(hijo);
            measureChildWithMargins(hijo, 0, 0);
            int ancho = anchoTotal(hijo);
            // Si no cabe y se permite partir, se cierra la fila actual
            if (flexWrap == 1 && !fila.isEmpty() && x + ancho > derecha) {
                y += colocarFila(fila, izquierda, y);
                x = izquierda;
            }
            fila.add(hijo);
            x += ancho;
        }
        colocarFila(fila, izquierda, y);
    }

    // Coloca la fila desde (x, y) y devuelve su altura (la del hijo más alto)
    private int colocarFila(List<View> fila, int x, int y) {
        int alto = 0;
        for (View hijo : fila) {
            alto = Math.max(alto, altoTotal(hijo));
        }
        for (View hijo : fila) {
            int ancho = anchoTotal(hijo);
            int altoHijo = altoTotal(hijo);
            if (alignItems == AlignItems.STRETCH && altoHijo < alto) {
                // Se vuelve a medir con la altura exacta de la fila
                int extra = altoHijo - hijo.getMeasuredHeight();
                hijo.measure(
                        View.MeasureSpec.makeMeasureSpec(hijo.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(alto - extra, View.MeasureSpec.EXACTLY));
                altoHijo = alto;
            }
            layoutDecoratedWithMargins(hijo, x, y, x + ancho, y + altoHijo);
            x += ancho;
        }
        fila.clear();
        return alto;
    }

    // Ancho del hijo con decoraciones y márgenes
    private int anchoTotal(View hijo) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) hijo.getLayoutParams();
        return getDecoratedMeasuredWidth(hijo) + lp.leftMargin + lp.rightMargin;
    }

    // Alto del hijo con decoraciones y márgenes
    private int altoTotal(View hijo) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) hijo.getLayoutParams();
        return getDecoratedMeasuredHeight(hijo) + lp.topMargin + lp.bottomMargin;
    }
}
