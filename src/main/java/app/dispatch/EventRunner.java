/*
 * Defers one of five forwarding calls until run, with kind choosing the receiver. Kinds 0 to 3
 * pass target and argument to a static helper on the offerwall, the ad detail web view, the app
 * event queue or the Crashlytics core. Every other kind walks three nested a fields from target
 * and hands the argument over as an Activity; a kind that does not match the stored types fails
 * with ClassCastException at run.
 */
package app.dispatch;

import android.app.Activity;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.TnkOfferwall;
import com.tnkfactory.ad.basic.AdDetailWebView;

import functions.BinaryFunction;

public final class EventRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public EventRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TnkOfferwall.e((BinaryFunction) this.target, (TnkError) this.argument);
                return;
            case 1:
                AdDetailWebView.a((AdDetailWebView) this.target, (String) this.argument);
                return;
            case 2:
                AppEventQueue.b((AccessTokenAppIdPair) this.target, (AppEvent) this.argument);
                return;
            case 3:
                CrashlyticsCore.d((CrashlyticsCore) this.target, (String) this.argument);
                return;
            default:
                ((io.sentry.android.core.b) this.target).a.a.a((Activity) this.argument);
                return;
        }
    }
}
