/*
 * Removes an in-app browser activity's overlay frame from a given container and then clears the
 * activity's overlay reference.
 */
package app.tnk;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mitetix.nstation.ui.activity.InAppBrowserActivity;

public final class ActivityRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object extra;

    public ActivityRunnable(
            int type,
            Object target,
            Object extra
    ) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Only a default branch exists, so every type value takes this path and the type field has
        // no effect on behaviour.
        switch (this.type) {
            default:
                InAppBrowserActivity activity = (InAppBrowserActivity) this.target;
                ViewGroup container = (ViewGroup) this.extra;
                FrameLayout frame = activity.getOverlayLayout();
                // Removal is skipped when no frame exists. The overlay is cleared either way, so a
                // second run does nothing.
                if (frame != null) {
                    // The container is used only here, so it needs to be non-null only when a
                    // frame exists.
                    container.removeView(frame);
                }

                activity.setOverlayLayout(null);
        }

    }
}
