/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): colour text for page URLs and a view's visibility test.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.graphics.Rect;
import android.view.View;

public final class ColorFormatter {
    private ColorFormatter() {
    }

    /** The colour as RRGGBB hex with the given opacity in percent appended, e.g. "ff0000100". */
    public static String format(int color, int opacityPercent) {
        return String.format("%06x", color & 0xffffff) + opacityPercent;
    }

    /** Whether any part of the view is on screen. */
    public static boolean isViewVisible(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
