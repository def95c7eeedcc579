/*
 * Captures memory state once at construction, taking the Runtime and the activity service and
 * filling a MemoryInfo in place, which nothing in this class refills later; loading the class also
 * calls AndroidLogger.getInstance.
 */
package app.tasks;

import android.app.ActivityManager;
import android.content.Context;

import com.google.firebase.perf.logging.AndroidLogger;

public final class MemoryInfoSnapshot {
    static {
        AndroidLogger.getInstance();
    }

    public final Runtime runtime;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    public MemoryInfoSnapshot(Context context) {
        Runtime runtime = Runtime.getRuntime();
        this.runtime = runtime;
        ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
        this.activityManager = activityManager;
        this.memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(this.memoryInfo);
    }

}
