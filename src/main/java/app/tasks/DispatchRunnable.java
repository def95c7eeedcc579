/*
 * Runs one of three deferred actions chosen by an integer: 0 hands a Timer to CpuGaugeCollector.b,
 * 1 launches a RollBannerContinuation in a fragment's view-model scope, and any other value
 * registers a frame-metrics listener on a window; owner and argument are cast per branch, so their
 * types must match the chosen type.
 */
package app.tasks;

import descriptors.ViewModelScopes;

import app.belvivia.BelviViaViewModel;
import app.belvivia.RollBannerContinuation;

import coroutines.CoroutineLauncher;

import android.os.Handler;
import android.view.Window;

import com.fenterio.main.bubble_chat.ui.BelviViaFragment;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

import io.sentry.N1_2;
import io.sentry.android.core.internal.util.n_2;
import io.sentry.android.core.internal.util.o_2;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final Object argument;

    public DispatchRunnable(int type, Object owner, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object arg = this.argument;
        Object obj = this.owner;
        switch (type) {
            case 0: {
                CpuGaugeCollector.b((CpuGaugeCollector) obj, (Timer) arg);
                return;
            }
            case 1: {
                // Nothing is launched for an empty list; the list is only tested and is never
                // passed on.
                if(!((List) obj).isEmpty()) {
                    BelviViaViewModel vm = ((BelviViaFragment) arg).getMainViewModel();
                    CoroutineLauncher.launch(ViewModelScopes.of(vm), null, null, new RollBannerContinuation(vm, null), 3);
                }
            return;
            }
            default:
                o_2 o2 = (o_2) obj;
            // Registration happens only when add reports that the collection changed; when it
            // returns false, the window is left alone.
            if (o2.b.add((Window) arg)) {
                try {
                    n_2 listener = o2.i;
                    Handler handler = o2.d;
                    // getClass throws on a null field, and because it sits inside the try, that
                    // throw is caught and reported like a registration failure.
                    o2.h.getClass();
                    if (listener != null) {
                        ((Window) arg).addOnFrameMetricsAvailableListener(listener, handler);
                    }
                } catch (Throwable error) {
                    o2.c.d(N1_2.ERROR, "Failed to add frameMetricsAvailableListener", error);
                }
                return;
            }
            return;
        }
    }
}
