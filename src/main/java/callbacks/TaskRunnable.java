/*
 * Runs a queued task chosen by a kind code and reads its inputs from three untyped argument slots.
 * Only kind 0 does any work: it shows a non-cancelable dialog with one positive button. The dialog
 * is tried on the given context, then on the main activity, then on the detail activity held in
 * PointClickCommon, each wrapped in the device default dialog theme. If one attempt fails, the
 * next one is tried.
 */
package callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

import app.ads.common.PointClickCommon;
import app.alvilor.listeners.OkClickListener;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;


import kr.co.cyvevia.sdk.offerwall.ui.activities.AdItemDetailActivity;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity;

public final class TaskRunnable implements Runnable {
    /**
     * Set by the constructor used: 1 for the Context constructor, 3 for the CrashlyticsCore
     * constructor, and any value for the four-argument constructor. run acts only on 0.
     */
    public final int taskKind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public TaskRunnable(Context context, String second, String third) {
        this.taskKind = 1;
        this.firstArg = context;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Parameter order differs from field order: the first argument fills thirdArg and the second
     * fills firstArg. For kind 0, firstArg must be a Context, secondArg the message String and
     * thirdArg the main activity; otherwise the casts in run throw ClassCastException.
     */
    public TaskRunnable(Object third, Object first, Object second, int taskKind) {
        this.taskKind = taskKind;
        this.thirdArg = third;
        this.firstArg = first;
        this.secondArg = second;
    }

    public TaskRunnable(CrashlyticsCore crashlyticsCore, String second, String first) {
        this.taskKind = 3;
        this.thirdArg = crashlyticsCore;
        this.secondArg = second;
        this.firstArg = first;
    }

    @Override
    public final void run() {
        Object second = this.secondArg;
        Object third = this.thirdArg;
        Object first = this.firstArg;
        switch (this.taskKind) {
            case 0:
                Context ctxx = (Context) first;
                String strMsg = (String) second;
                boolean debuggable = PointClickOfferwallMainActivity.isDebuggable;
                PointClickOfferwallMainActivity activity = (PointClickOfferwallMainActivity) third;
                activity.getClass();
                // Try the given context first, then the main activity, then the open detail activity
                try {
                    Context context = new ContextThemeWrapper(ctxx, android.R.style.Theme_DeviceDefault_Dialog);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    builder.setMessage(strMsg);
                    builder.setPositiveButton("확인", new OkClickListener(1));
                    builder.show();
                }catch (Exception e){
                    try {
                        Context context = new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault_Dialog);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setCancelable(false);
                        builder.setMessage(strMsg);
                        builder.setPositiveButton("확인", new OkClickListener(1));
                        builder.show();
                    }catch (Exception e2){
                       // The last attempt runs only when a detail activity is recorded, and it has
                       // no try around it, so an exception there leaves run. With no detail
                       // activity, the message is dropped.
                       if (PointClickCommon.itemDetailActivity!=null){
                           AdItemDetailActivity ctx = PointClickCommon.itemDetailActivity;
                           Context context = new ContextThemeWrapper(ctx, android.R.style.Theme_DeviceDefault_Dialog);
                           AlertDialog.Builder builder = new AlertDialog.Builder(context);
                           builder.setCancelable(false);
                           builder.setMessage(strMsg);
                           builder.setPositiveButton("확인", new OkClickListener(1));
                           builder.show();
                       }
                    }

                }
                break;
        }
    }
}
