/*
 * Converts an HTML string to styled text, using the flagged legacy-mode fromHtml on API 24 (N) and
 * later and the single-argument overload before that.
 */
package com.belrarix.diezhonduras.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class CompatUtils {

    public static Spanned fromHTML(String source) {
        Spanned result = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(source);
        }
        return result;
    }



}
