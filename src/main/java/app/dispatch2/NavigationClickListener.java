package app.dispatch2;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.mitetix.nstation.ui.activity.NStationActivity;

import app.receiver.NStationUtils;

public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * owner must be the class cast in the branch for kind, or the click throws ClassCastException.
     */
    public final LifecycleOwner owner;

    public NavigationClickListener(LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The default finishes the SDK activities and ignores the view (kinds 0 to 3, built by no
        // file, are in the side file).
        switch (this.kind) {
            default:
                NStationUtils.finishSdkActivities((NStationActivity) owner);
        }
    }
}
