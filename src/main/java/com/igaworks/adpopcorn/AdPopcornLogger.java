/*
 * Static logging helpers that send messages to Android's Log under an "AP:" tag prefix.
 * readLogLevel decides once per process whether a package named com.igaworks.adpopcorn.debug is
 * installed: level 2 if it is, level 1 if not, and the result is cached in logLevel. At level 1,
 * log and logSplit still write unless the host app's manifest metadata turns them off, while
 * logStackTrace writes only at level 2. Long messages are cut into 800-character pieces, and
 * writeLog maps the numeric level to a Log method.
 */
package com.igaworks.adpopcorn;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

public abstract class AdPopcornLogger {
    /**
     * Process-wide cache for readLogLevel. 0 means it has not been read yet; once the value is
     * above 0, readLogLevel returns it without querying the package manager again.
     */
    public static int logLevel = 0;

    public static int readLogLevel(Context context) {
        try {
            if (logLevel > 0) {
                return logLevel;
            }
            // getApplicationInfo throws PackageManager.NameNotFoundException when the package is
            // not installed, which lands in the catch and sets level 1; any other failure also
            // ends at level 1.
            context.getPackageManager().getApplicationInfo("com.igaworks.adpopcorn.debug", 0);
            logLevel = 2;
        } catch (Exception e) {
            logLevel = 1;
        }
        return logLevel;
    }

    public static void logSplit(Context context, String tag, String message, int level) {
        try {
            // Below level 2 the host app can silence output. A manifest meta-data value of disable
            // under enable_ap_log returns before writing; igaw_log_enable is checked only when
            // enable_ap_log is absent. If the metadata lookup throws, its trace is printed and
            // logging goes on.
            if (readLogLevel(context) < 2) {
                try {
                    ApplicationInfo logAppInfo = context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (logAppInfo.metaData.containsKey("enable_ap_log")) {
                        String data = logAppInfo.metaData.getString("enable_ap_log");
                        if (data != null && data.contentEquals("disable")) {
                            return;
                        }
                    } else if (logAppInfo.metaData.containsKey("igaw_log_enable")) {
                        String data2 = logAppInfo.metaData.getString("igaw_log_enable");
                        if (data2 != null && data2.contentEquals("disable")) {
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only non-empty tags get the AP: prefix; logStackTrace writes its tag without it.
            if (tag != null && tag.length() > 0) {
                tag = "AP:" + tag;
            }
            int limitSize = 800;
            // Example: a 1,700-character message gives pieces [0,800), [800,1600) and [1600,1700),
            // so three writes go out under one tag. A message of exactly 800 characters also takes
            // this branch and yields one piece.
            if (message != null && message.length() >= limitSize) {
                int i = 0;
                while (i * limitSize < message.length()) {
                    int start = i * limitSize;
                    int end = (i + 1) * limitSize;
                    if (end > message.length()) {
                        end = message.length();
                    }
                    writeLog(tag, message.substring(start, end), level);
                    i++;
                }
                return;
            }
            writeLog(tag, message, level);
        } catch (Exception e2) {
            Log.e("AP:APLogger", "APLogger Exception : " + e2.getStackTrace());
        }
    }

    /**
     * Performs the same metadata filtering, tag prefixing and 800-character splitting as logSplit,
     * step for step.
     */
    public static void log(Context context, String tag, String message, int level) {
        try {
            if (readLogLevel(context) < 2) {
                try {
                    ApplicationInfo logAppInfo = context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (logAppInfo.metaData.containsKey("enable_ap_log")) {
                        String data = logAppInfo.metaData.getString("enable_ap_log");
                        if (data != null && data.contentEquals("disable")) {
                            return;
                        }
                    } else if (logAppInfo.metaData.containsKey("igaw_log_enable")) {
                        String data2 = logAppInfo.metaData.getString("igaw_log_enable");
                        if (data2 != null && data2.contentEquals("disable")) {
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (tag != null && tag.length() > 0) {
                tag = "AP:" + tag;
            }
            int limitSize = 800;
            if (message != null && message.length() >= limitSize) {
                int i = 0;
                while (i * limitSize < message.length()) {
                    int start = i * limitSize;
                    int end = (i + 1) * limitSize;
                    if (end > message.length()) {
                        end = message.length();
                    }
                    writeLog(tag, message.substring(start, end), level);
                    i++;
                }
                return;
            }
            writeLog(tag, message, level);
        } catch (Exception e2) {
            Log.e("AP:APLogger", "APLogger Exception : " + e2.getStackTrace());
        }
    }

    public static void logStackTrace(Context context, String tag, StackTraceElement[] stackTrace,
                                     String msg, int level) {
        try {
            // Unlike log, nothing is written unless the debug package set level 2, and the
            // manifest metadata is not consulted.
            if (readLogLevel(context) < 2) return;
            int i = 0;
            if (stackTrace != null) {
                // Index 1 is used when there is more than one frame. With a trace built by new
                // Throwable() inside the calling method, index 0 is that method and index 1 is its
                // caller, so the line names whoever called it. An empty array makes stackTrace[0]
                // throw, which the catch reports.
                if (stackTrace.length > 1) {
                    i = 1;
                }
                String log = "_CLASS_ = " + stackTrace[i].getClassName()
                        + "  _METHOD_ = " + stackTrace[i].getMethodName()
                        + "  _LINE_ = " + String.valueOf(stackTrace[i].getLineNumber())
                        + "  _MESSAGE_ = " + msg;
                writeLog(tag, log, level);
            }
        } catch (Exception e) {
            Log.e("AP:APLogger", "APLogger Exception : " + e.getStackTrace());
        }
    }

    /**
     * Shows a short toast prefixed with [AP]:. Toast.makeText needs a thread with a Looper,
     * normally the main thread.
     */
    public static void showToast(String text, Context context) {
        Toast.makeText(context, "[AP]:" + text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps level 0 to error, 1 to warn, 2 to info, 3 to debug and 4 to verbose. Any other level is
     * dropped silently, and any exception thrown by Log is swallowed.
     */
    private static void writeLog(String tag, String message, int level) {
        switch (level) {
            case 0:
                try {
                    Log.e(tag, message);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                try {
                    Log.w(tag, message);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 2:
                try {
                    Log.i(tag, message);
                    return;
                } catch (Exception e3) {
                    return;
                }
            case 3:
                try {
                    Log.d(tag, message);
                    return;
                } catch (Exception e4) {
                    return;
                }
            case 4:
                try {
                    Log.v(tag, message);
                    return;
                } catch (Exception e5) {
                    return;
                }
            default:
                return;
        }
    }
}
