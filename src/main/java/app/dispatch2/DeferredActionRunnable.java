package app.dispatch2;

import android.os.SystemClock;

import app.dispatch.StringUtils;

import coroutines.CoroutineLauncher;

import com.fenterio.read.ui.ReadFragment;
import com.fenterio.read.ui.AdapterAttachCoroutine;
import com.mitetix.nstation.ui.activity.InAppBrowserActivity;
import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

import scope.ScopeProvider;

import task.TaskState;

// Runnable whose action is chosen by kind.
public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Always builds the kind 1 action; only target is kept.
     */
    public DeferredActionRunnable(io.sentry.android.core.a_2 target, StringUtils stringUtils) {
        this.kind = 1;
        this.target = target;
    }

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds other than 0 to 4 all run the ReadFragment branch; target must match the cast of
        // the branch taken.
        switch (this.kind) {
            case 0:
                TnkCpsSearchDialog.a((TnkCpsSearchDialog) this.target);
                return;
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
            case 3:
                ((TaskState) this.target).cancelled = true;
                return;
            case 4:
                {
                    InAppBrowserActivity activity = (InAppBrowserActivity) this.target;
                    // l is cleared before v() runs, so v() sees it as false.
                    activity.l = false;
                    activity.v();
                    return;
                }
            default:
                {
                    ReadFragment fragment = (ReadFragment) this.target;
                    CoroutineLauncher.launch(ScopeProvider.scopeOf(fragment), null, null, new AdapterAttachCoroutine(fragment, null), 3);
                    return;
                }
        }
    }
}
