// Library lambda bodies merged into DeferredActionRunnable: Sentry's ANR watchdog tick (kind 1, with its
// constructor) and Sentry's activity-lifecycle callback (kind 2); no file of the tree builds the runnable with
// these kinds (InAppBrowserActivity builds kind 4). Moved verbatim; the library runs its own copy. Moved ids: 1, 2.
package app.dispatch2;

import android.os.SystemClock;

import app.dispatch.StringUtils;

public final class DeferredActionRunnable implements Runnable {
    /**
     * Always builds the kind 1 action; only target is kept.
     */
    public DeferredActionRunnable(io.sentry.android.core.a_2 target, StringUtils stringUtils) {
        this.kind = 1;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 1:
                {
                    io.sentry.android.core.a_2 monitor = (io.sentry.android.core.a_2) this.target;
                    // Stamps h with uptime, which excludes deep sleep, before clearing i.
                    monitor.h = SystemClock.uptimeMillis();
                    monitor.i.set(false);
                    return;
                }
            case 2:
                ((io.sentry.android.core.o_2) this.target).a(null, true);
                return;
        }
    }
}
