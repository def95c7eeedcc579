package app.dispatch2;

import android.view.View;

import com.mitetix.nstation.ui.activity.InAppBrowserActivity;

import kr.co.cyvevia.sdk.offerwall.ui.fragments.RegisterQnAFragment;

import app.receiver.NStationUtils;

// Click listener whose action is chosen by kind.
public final class ItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Kind 4 calls A() on a
        // RegisterQnAFragment; anything else closes the target InAppBrowserActivity through
        // NStationUtils. Target must match the branch's cast.
        switch (this.kind) {
            case 4:
                ((RegisterQnAFragment) target).validateInputs();
                return;
            default:
                {
                    NStationUtils.finishSdkActivities((InAppBrowserActivity) target);
                    return;
                }
        }
    }
}
