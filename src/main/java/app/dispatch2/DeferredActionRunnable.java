package app.dispatch2;

import com.fenterio.read.ui.ReadFragment;
import com.mitetix.nstation.ui.activity.InAppBrowserActivity;

// Runnable whose action is chosen by kind.
public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds other than 0, 3 and 4 all run the ReadFragment branch; target must match the cast of
        // the branch taken.
        switch (this.kind) {
            case 4:
                {
                    InAppBrowserActivity activity = (InAppBrowserActivity) this.target;
                    // resumed is cleared before updateOverlayText() runs, so the next scroll starts the timer again.
                    activity.setResumed(false);
                    activity.updateOverlayText();
                    return;
                }
        }
    }
}
