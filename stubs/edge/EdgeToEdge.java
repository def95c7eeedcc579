/*
 * Stand-in for the IGAWorks reward SDK's window helper (not served by a registry): lets a dialog
 * window draw behind the system bars.
 */
package edge;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
