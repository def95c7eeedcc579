package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.read.scroll.HiltBaseActivity;

/**
 * Registered by HiltBaseActivity's constructor (kind 2, the one kind any file builds) and runs when
 * the activity's context becomes available: the activity is injected once, the way
 * ActivityInjectionListener does it for the main activity.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    private final Object target;
    private final int kind;

    public ContextAvailableListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity activity = (HiltBaseActivity) target;
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
