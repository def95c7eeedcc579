/*
 * Returns the window's top-left rounded corner from the given insets, or null when the display
 * reports none; needs API level 31.
 */
package app.ui.sheet;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class TopLeftCornerHelper {

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
}
