package app.dispatch2;

import android.view.View;

import com.mitetix.nstation.ui.activity.InAppBrowserActivity;

// Click listener whose action is chosen by kind.
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Every kind treats target as an
        // InAppBrowserActivity and leaves it as a back press does, ignoring the view. Target must match the cast of the
        // branch taken.
        switch (this.kind) {
            default:
                {
                    ((InAppBrowserActivity) target).handleBackPress();
                    return;
                }
        }
    }
}
