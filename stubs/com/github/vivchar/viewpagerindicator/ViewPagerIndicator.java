/*
 * Sustituto pequeño de com.github.vivchar.viewpagerindicator.ViewPagerIndicator
 * (la biblioteca no se sirve aquí): una fila horizontal de puntos, uno por
 * página del adaptador del ViewPager. El punto de la página actual se dibuja
 * blanco y queda con setSelected(true); los demás, grises semitransparentes.
 */
package com.github.vivchar.viewpagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class ViewPagerIndicator extends LinearLayout {

    private static final int COLOR_ACTUAL = Color.WHITE;
    private static final int COLOR_OTRO = 0x88CCCCCC;

    // Pager y escuchador registrados la última vez, para quitarlos al volver a llamar
    private ViewPager pager;
    private final ViewPager.OnPageChangeListener escuchador = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            marcar(position);
        }
    };

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setupWithViewPager(ViewPager pager) {
        // Quitar el escuchador anterior para que no actúe dos veces
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(escuchador);
        }
        this.pager = pager;
        removeAllViews();
        if (pager == null) {
            return;
        }
        int total = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        float densidad = getResources().getDisplayMetrics().density;
        int tamano = Math.round(8 * densidad);
        int margen = Math.round(4 * densidad);
        for (int i = 0; i < total; i++) {
            View punto = new View(getContext());
            LayoutParams lp = new LayoutParams(tamano, tamano);
            lp.setMargins(margen, 0, margen, 0);
            addView(punto, lp);
        }
        marcar(pager.getCurrentItem());
        pager.addOnPageChangeListener(escuchador);
    }

    // Pinta cada punto y marca como seleccionado el de la página indicada
    private void marcar(int actual) {
        for (int i = 0; i < getChildCount(); i++) {
            View punto = getChildAt(i);
            GradientDrawable fondo = new GradientDrawable();
            fondo.setShape(GradientDrawable.OVAL);
            fondo.setColor(i == actual ? COLOR_ACTUAL : COLOR_OTRO);
            punto.setBackground(fondo);
            punto.setSelected(i == actual);
        }
    }
}
