package runnables;

import android.app.AlertDialog;

import com.fenterio.R;

import app.ads.common.PointClickCommon;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity;

/**
 * Asks once for consent to the offerwall's terms: agreeing stores it under the consent key (then,
 * when asked to, the offerwall page loads again); declining closes the offerwall. The main screen
 * passes kind 1, run on the UI thread.
 */
public final class ConsentRunnable implements Runnable {
    public final PointClickOfferwallMainActivity activity;
    public final boolean reloadPageWhenFinished;
    public final int kind;

    public ConsentRunnable(PointClickOfferwallMainActivity activity, boolean reloadPageWhenFinished, int kind) {
        this.activity = activity;
        this.reloadPageWhenFinished = reloadPageWhenFinished;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.isFinishing()) {
            return;
        }
        String consentKey = PointClickCommon.context.getResources().getString(R.string.me_key_pointclick_offerwall_consent);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.pointclick_consent_title)
                .setMessage(R.string.pointclick_consent_message)
                .setCancelable(false)
                .setPositiveButton(R.string.pointclick_consent_agree, (dialog, which) -> {
                    PointClickCommon.prefs.edit().putBoolean(consentKey, true).apply();
                    dialog.dismiss();
                    if (reloadPageWhenFinished) {
                        activity.recreate();
                    }
                })
                .setNegativeButton(R.string.pointclick_consent_decline, (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .show();
    }
}
