/*
 * Reads screen size and layout data for the running device from a Context. The full-screen width
 * and height feed getDiagonalInches, and isTabletHigherSevenInch combines the rounded diagonal
 * with the layout size class; the full-screen getters fall back to resource display metrics when
 * the real size cannot be read.
 */
package com.belrarix.diezhonduras.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * Esta clase ayuda a recuperar varios parámetros sobre el dispositivo en ejecución
 */
public class DeviceUtils {
    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    @SuppressLint("NewApi")
    public static int getFullScreenWidth(Context ctx) {
        int width = 0;

        // When the version check passes, getRealSize reads the full display size; otherwise the
        // hidden getRawWidth method is invoked by reflection.
        if (VersionUtils.isJellyBeanMr1OrHigher()) {
            Point realSize = new Point();

            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getRealSize(realSize);

            width = realSize.x;
        } else {
            try {
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                width = (Integer) mGetRawW.invoke(((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
            } catch (Exception e) {
                width = DeviceUtils.getScreenWidth(ctx); // Esto se deja como fallback
            }
        }

        return width;
    }

    @SuppressLint("NewApi")
    public static int getFullScreenHeight(Context ctx) {
        int height = 0;

        // Same version split as getFullScreenWidth, taking the y coordinate and getRawHeight.
        if (VersionUtils.isJellyBeanMr1OrHigher()) {
            Point realSize = new Point();

            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getRealSize(realSize);

            height = realSize.y;
        } else {
            try {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                height = (Integer) mGetRawH.invoke(((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
            } catch (Exception e) {
                height = DeviceUtils.getScreenHeight(ctx); // Esto se deja como fallback
            }
        }

        return height;
    }

    public static boolean isUsingLargeLayout(Context ctx) {
        // Masking keeps only the size bits, and the size constants are ordered, so both LARGE and
        // XLARGE count.
        return (ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static double getDiagonalInches(Context ctx) {
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();

        // Pixels divided by physical dots per inch give inches per axis; e.g. 1080 px at 480 xdpi
        // is 2.25 in, and 1920 px at 480 ydpi is 4.0 in, giving a diagonal of about 4.59 in.
        float widthInch = DeviceUtils.getFullScreenWidth(ctx) / metrics.xdpi;
        float heightInch = DeviceUtils.getFullScreenHeight(ctx) / metrics.ydpi;

        return Math.sqrt(widthInch * widthInch + heightInch * heightInch);
    }

    public static int getDiagonalInchesRounded(Context ctx) {
        // Math.round returns a long, cast to int; 4.59 becomes 5.
        return (int) Math.round(DeviceUtils.getDiagonalInches(ctx));
    }

    /**
     * Extrae el valor de si un rectangulo de pantalla puede calificar como pantalla de tableta o no.
     */
    public static boolean isTabletHigherSevenInch(Context ctx) {
        // Rounding happens first, so 7.4 in rounds to 7 and fails the test, while 7.5 in rounds to
        // 8 and passes.
        return DeviceUtils.isUsingLargeLayout(ctx) || DeviceUtils.getDiagonalInchesRounded(ctx) > 7; //Si tiene un layout grande o su diagonal es mayor a 7" se clasifica como tableta
    }

}
