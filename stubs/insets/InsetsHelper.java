/*
 * Stand-in for the IGAWorks reward SDK's window helper (not served by a registry): keeps a dialog
 * window inside the system bars.
 */
package insets;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void applyDefault(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, true);
    }
}
