/*
 * Runs one UI or lifecycle step on a single target object, chosen by kind. Kinds 0, 1, 2 and 4
 * call a static helper on the target's class, and kind 3 raises a fragment view model's loading
 * state. Kind 5 winds down state held in a d_2 object. Any other kind collapses a Toolbar's
 * expanded action view. DelayedActionRunnable posts kind 5 onto the main looper, so that branch
 * runs on the main thread.
 */
package app.dispatch2;

import androidx.appcompat.widget.Toolbar;

import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment;
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.tnkfactory.ad.basic.AdDetailNewsDialog;
import com.tnkfactory.ad.basic.CpsDetailWebDialog;
import com.tnkfactory.ad.basic.TnkAdListCpsSearchRecent;

import flow.StateHolder;

import io.sentry.android.core.i_2;

import reflect.PropertyReference;

// Runnable whose action is chosen by kind.
public final class DeferredTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Starts as null so the default branch does nothing when the toolbar has no presenter.
        androidx.appcompat.view.menu.h_2 expandedItem = null;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                AdDetailNewsDialog.a((AdDetailNewsDialog) target);
                return;
            case 1:
                CpsDetailWebDialog.a((CpsDetailWebDialog) target);
                return;
            case 2:
                TnkAdListCpsSearchRecent.a((TnkAdListCpsSearchRecent) target);
                return;
            case 3:
                {
                    PropertyReference<Object>[] properties = ChatBotShampooProductFragment.delegatedProperties;
                    ChatBotShampooProductViewModel viewModel = ((ChatBotShampooProductFragment) target).getViewModel();
                    Boolean value = Boolean.TRUE;
                    StateHolder loadingState = viewModel.loadingState;
                    // Passes null and TRUE to update() on the view model's loadingState holder.
                    loadingState.update(null, value);
                    return;
                }
            case 4:
                CodelessMatcher.a((CodelessMatcher) target);
                return;
            case 5:
                {
                    io.sentry.android.core.performance.d_2 metrics = (io.sentry.android.core.performance.d_2) target;
                    // The whole teardown is skipped unless m.get() returns zero.
                    if (metrics.m.get() == 0) {
                        metrics.b = false;
                        io.sentry.android.core.r_2 runner = metrics.h;
                        if (runner != null && runner.isRunning()) {
                            // h is closed before the field is cleared, and i is released with
                            // b(true) before it is cleared. Clearing both fields makes a later run
                            // skip them.
                            metrics.h.close();
                            metrics.h = null;
                        }
                        i_2 pending = metrics.i;
                        if (pending != null && pending.i) {
                            pending.b(true);
                            metrics.i = null;
                        }
                    }
                    return;
                }
            default:
                {
                    // Both M and its b may be null. Only when both exist is collapseActionView()
                    // called.
                    Toolbar.f_2 presenter = ((Toolbar) target).M;
                    if (presenter != null) {
                        expandedItem = presenter.b;
                    }
                    if (expandedItem != null) {
                        expandedItem.collapseActionView();
                    }
                    return;
                }
        }
    }
}
