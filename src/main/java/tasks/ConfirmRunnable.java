package tasks;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows why a web ad join could not be confirmed, over the web screen; OK closes the web screen.
 * The join observer passes kind 1, run on the UI thread.
 */
public final class ConfirmRunnable implements Runnable {
    public final Activity activity;
    public final Activity webActivity;
    public final String message;
    public final int kind;

    public ConfirmRunnable(Activity activity, Activity webActivity, String message, int kind) {
        this.activity = activity;
        this.webActivity = webActivity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    webActivity.finish();
                })
                .show();
    }
}
