/*
 * Handles a dialog button by kind. Kind 1 asks the SplashFragment's host activity to kill the app
 * after a delay. Kind 2 broadcasts three action intents from the activity target. Any other kind
 * throws IllegalStateException, and the clicked button index is never read.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fenterio.signing.splash.ui.SplashFragment;


import app.extension.ActivityWindowKt;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                FragmentActivity activity = ((SplashFragment) obj).getActivity();
                // getActivity returns null once the fragment is detached, so in that case the kill
                // step is skipped instead of failing.
                if (activity != null) {
                    ActivityWindowKt.killAppAfterDelay(activity);
                    return;
                }
                return;
            case 2:
                Context context = (Activity) obj;
                // Three separate broadcasts go out in this order. Each carries only an action
                // string, so every receiver registered for that action gets it.
                context.sendBroadcast(new Intent().setAction("action_list_change"));
                context.sendBroadcast(new Intent().setAction("action_detail_finish"));
                context.sendBroadcast(new Intent().setAction("action_carousel_change"));
                return;
            default:
                throw new IllegalStateException("no branch for kind " + this.kind + " in this version");
        }
    }
}
