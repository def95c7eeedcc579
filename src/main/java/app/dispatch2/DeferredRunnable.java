/*
 * Runnable that defers one library call: the kind code chosen at construction selects which static
 * helper receives target and argument, cast to the types that helper expects, so a mismatched pair
 * throws ClassCastException when run rather than when built.
 */
package app.dispatch2;

import android.view.ViewGroup;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle;
import com.tnkfactory.ad.rwd.YouTubeVideoView;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;

public final class DeferredRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public DeferredRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Kinds 0 to 4 each forward to a static helper and return at once; any other kind falls to
        // the default.
        switch (kind) {
            case 0:
                TnkBasicHeaderNoTitle.a((TnkBasicHeaderNoTitle) target, (ViewGroup) argument);
                return;
            case 1:
                YouTubeVideoView.a((YouTubeVideoView) target, (String) argument);
                return;
            case 2:
                AccessTokenManager.b((AccessTokenManager) target, (AccessToken.AccessTokenRefreshCallback) argument);
                return;
            case 3:
                CrashlyticsCore.c((CrashlyticsCore) target, (Throwable) argument);
                return;
            case 4:
                UserMetadata.b((UserMetadata) target, (List) argument);
                return;
            default:
                // The default reads argument as a map of tags and passes it, with the name
                // "tags.json", to m on target.
                ConcurrentHashMap tags = (ConcurrentHashMap) argument;
                ((io.sentry.cache.g_2) target).m(tags, "tags.json");
        }
    }
}
