package com.belrarix.diezhonduras.ui.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager que ignora los deslizamientos hacia un lado no permitido
 * (right: solo hacia la página siguiente, left: solo hacia la anterior).
 */
public class SwipableViewPager extends ViewPager {
    private SwipeDirection direction = SwipeDirection.all;
    private float initialXValue;

    public SwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) {
            return true;
        }
        if (direction == SwipeDirection.none) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float diffX = event.getX() - initialXValue;
            // El dedo hacia la derecha lleva a la página anterior, hacia la izquierda a la siguiente
            if (diffX > 0 && direction == SwipeDirection.right) {
                return false;
            }
            if (diffX < 0 && direction == SwipeDirection.left) {
                return false;
            }
        }
        return true;
    }
}
