/*
 * Runtime check for API level 17 (Jelly Bean MR1) or newer.
 */
package com.belrarix.diezhonduras.utils;

import android.os.Build;

public class VersionUtils {
    public static boolean isJellyBeanMr1OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
