/*
 * Stand-in for the log helper of the point-click offerwall SDK (not served by a registry): writes to
 * the Android log under the SDK's tag.
 */
package logging;

import android.util.Log;

public final class Logger {
    private static final String TAG = "PointClick";

    private Logger() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
