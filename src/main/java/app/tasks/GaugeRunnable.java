/*
 * Runs one of four deferred actions picked by type: 0 passes a Timer to MemoryGaugeCollector.a, 1
 * runs a script string in a bridge's web view, 2 calls ProgressOutputStream.c, and any other value
 * runs a wrapped Runnable and then signals its runner, with target and argument cast per branch.
 */
package app.tasks;

import web.WebViewBridge;

import worker.ColorResources;

import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class GaugeRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    public GaugeRunnable(
            int type,
            Object target,
            Object arg
    ) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object arg = this.arg;
        Object obj = this.target;
        switch (type) {
            case 0: {
                MemoryGaugeCollector.a((MemoryGaugeCollector) obj, (Timer) arg);
                return;
            }
            case 1: {
                WebViewBridge bridge = (WebViewBridge) obj;
                // The null callback means the script's result value is discarded.
                bridge.webView.evaluateJavascript((String) arg, null);
                return;
            }
            case 2: {
                ProgressOutputStream.c((GraphRequestBatch.OnProgressCallback) obj, (ProgressOutputStream) arg);
                return;
            }
            default:
                Runnable action = (Runnable) arg;
                ColorResources.Runner background = (ColorResources.Runner)obj;
                // getClass throws on a null runner before the action starts; once the action has
                // started, onFinished runs even if the action throws.
                background.getClass();
                try {
                    action.run();
                } finally {
                    background.onFinished();
                }
        }
    }
}
