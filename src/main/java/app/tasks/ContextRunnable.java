/*
 * Packs one of three deferred calls into a Runnable chosen by an integer: 0 calls GaugeManager.a,
 * 1 calls FetchedAppGateKeepersManager.b with a context and two strings, and any other value calls
 * CustomTabLoginMethodHandler.b; the stored objects are cast only inside run, so each must match
 * the type its branch expects.
 */
package app.tasks;

import android.content.Context;
import android.os.Bundle;

import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class ContextRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object context;
    public final Object extra;

    /**
     * Arguments arrive as context, target and extra, with the type last; run passes them to every
     * branch in that same order: context first, then target, then extra.
     */
    public ContextRunnable(
            Object context,
            Object target,
            Object extra,
            int type
    ) {
        this.type = type;
        this.target = target;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Fixes the type at 1, so privacyURLString reaches the gatekeeper call as its second argument
     * and userID as its third.
     */
    public ContextRunnable(Context argument, String privacyURLString, String userID) {
        this.type = 1;
        this.target = privacyURLString;
        this.context = argument;
        this.extra = userID;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object arg = this.context;
        Object extra = this.extra;
        Object obj = this.target;
        switch (type) {
            case 0: {
                GaugeManager.a((GaugeManager) arg, (String) obj, (ApplicationProcessState) extra);
                return;
            }
            case 1: {
                Context context = (Context) arg;
                String key = (String) obj;
                String privacyUrlString = (String) extra;
                FetchedAppGateKeepersManager.b(context, key, privacyUrlString);
                return;
            }
            default:
                CustomTabLoginMethodHandler.b((CustomTabLoginMethodHandler) arg, (LoginClient.Request) obj, (Bundle) extra);
        }
    }
}
