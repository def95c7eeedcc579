/*
 * Runs when the host activity's context becomes available. The first time, it marks the host as
 * injected and fetches the host's generated component as a MainActivityInjector.
 */
package app.main.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenterio.main.ui.MainActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectedActivity host;

    public ActivityInjectionListener(InjectedActivity hostActivity) {
        host = hostActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectedActivity injectedActivity = host;
        // The injected flag turns any later context-available calls into no-ops.
        if (!injectedActivity.injected) {
            injectedActivity.injected = true;
            // Resolves the injector once and checks that the host is the main activity
            MainActivityInjector injector = (MainActivityInjector) injectedActivity.generatedComponent();
            MainActivity mainActivity = (MainActivity) injectedActivity;
            // Calling getClass() throws a NullPointerException if the component came back null.
            injector.getClass();
        }
    }
}
