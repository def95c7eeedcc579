/*
 * Runs one of several deferred actions picked by kind, with target and then as that action's two
 * inputs. Kinds 0, 2 and 4 pass both values to a static helper, kind 1 sends a tracker's state to
 * a list of listeners, and kind 3 runs another Runnable and reports its failures. Any other kind
 * copies a trace context's two ids into the native scope. The casts in each branch fix what target
 * and then must hold, and a mismatch fails with ClassCastException only when run() executes.
 */
package app.dispatch2;

import android.view.ViewGroup;

import app.solmetor.StateListener;
import app.worktrackers.StateTracker;

import com.facebook.appevents.codeless.ViewIndexer;
import com.google.firebase.concurrent.i_2$a;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.tnkfactory.ad.basic.AdListDetailView;
import com.tnkfactory.ad.basic.AdListDetailView$initYoutubeVideoView$2;

import io.sentry.android.ndk.c_2;
import io.sentry.i2_2;
import io.sentry.ndk.NativeScope;

import java.util.List;
import java.util.Map;

// Runnable whose action is chosen by kind.
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object then;

    public ActionRunnable(int kind, Object target, Object then) {
        this.kind = kind;
        this.target = target;
        this.then = then;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdListDetailView$initYoutubeVideoView$2.a((AdListDetailView) this.target, (ViewGroup) this.then);
                return;
            case 1:
                // currentState is read again for each listener, so if a listener changes the
                // tracker, later listeners see the new state. An empty list notifies no one.
                for (StateListener listener : (List<StateListener>) this.target) {
                    listener.onStateChanged(((StateTracker) this.then).currentState);
                }
                return;
            case 2:
                ViewIndexer.a((String) this.target, (ViewIndexer) this.then);
                return;
            case 3:
                {
                    Runnable task = (Runnable) this.target;
                    // Only Exception is caught, so an Error from the task passes through
                    // unreported. The rethrow compiles because Runnable.run() throws no checked
                    // exceptions.
                    try {
                        task.run();
                        return;
                    } catch (Exception e) {
                        // Report the failure, then rethrow it.
                        ((i_2$a) this.then).this$0.s(e);
                        throw e;
                    }
                }
            case 4:
                CrashlyticsCore.h((CrashlyticsCore) this.target, (Map) this.then);
                return;
            default:
                {
                    c_2 observer = (c_2) this.target;
                    i2_2 traceContext = (i2_2) this.then;
                    String traceId = traceContext.a.toString();
                    String spanId = traceContext.b_4.toString();
                    NativeScope.nativeSetTrace(traceId, spanId);
                    return;
                }
        }
    }
}
