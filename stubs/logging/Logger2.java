package logging;

import android.util.Log;

/*
 * Stand-in for the second log helper of the point-click offerwall SDK (not served by a registry):
 * writes to the Android log under the SDK's tag.
 */
public final class Logger2 {
    private static final String TAG = "PointClick";

    private Logger2() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logException(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
