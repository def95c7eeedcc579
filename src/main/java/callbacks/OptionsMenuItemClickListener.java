/*
 * Starts ActionMoreActivity from the offerwall main activity's options menu for whichever item
 * this listener is set on.
 */
package callbacks;

import android.content.Intent;
import android.view.MenuItem;

import kr.co.cyvevia.sdk.offerwall.ui.activities.ActionMoreActivity;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity;

/**
 * The offerwall's "more" menu item: opens the join history screen, as the "more" button does.
 */
public final class OptionsMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final PointClickOfferwallMainActivity activity;

    public OptionsMenuItemClickListener(PointClickOfferwallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent();
        // The target class is named by string through the application context, and no extras are
        // added, so the new screen starts with a bare intent.
        intent.setClassName(activity.getApplicationContext(), ActionMoreActivity.class.getName());
        activity.startActivity(intent);
        // Returning true marks the click as consumed, so no further handling of it runs.
        return true;
    }
}
