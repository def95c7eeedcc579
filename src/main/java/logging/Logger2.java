package logging;

import android.util.Log;

/**
 * The app's log: the static methods write to Logcat under one tag. An instance stands for a
 * component's logger and writes nothing of its own.
 */
public final class Logger2 {
   public static final String TAG = "Fenterio";
   public final int kind;

   public Logger2(int kind) {
      this.kind = kind;
   }

   public static void debug(String message) {
      Log.d(TAG, message);
   }

   public static void i(String message) {
      Log.i(TAG, message);
   }

   public static void error(String message) {
      Log.e(TAG, message);
   }

   public static void error(String message, Throwable error) {
      Log.e(TAG, message, error);
   }
}
