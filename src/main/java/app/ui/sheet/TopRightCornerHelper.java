/*
 * Returns the window's top-right rounded corner from the given insets, or null when the display
 * reports none; needs API level 31.
 */
package app.ui.sheet;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class TopRightCornerHelper {

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
