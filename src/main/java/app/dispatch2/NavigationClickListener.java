package app.dispatch2;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.mitetix.nstation.ui.activity.NStationActivity;
import com.tnkfactory.ad.basic.TnkAdListCpsSearchEdt;
import com.tnkfactory.ad.basic.TnkAdMyMenu;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;
import com.tnkfactory.ad.basic.TnkFilterDialog;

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
        // Kinds 0 to 3 forward the clicked view; the default finishes the SDK activities and
        // ignores the view.
        switch (this.kind) {
            case 0:
                TnkAdListCpsSearchEdt.a((TnkAdListCpsSearchEdt) owner, view);
                return;
            case 1:
                TnkAdMyMenu.a((TnkAdMyMenu) owner, view);
                return;
            case 2:
                TnkCpsSearchWithFilterDialog.b((TnkCpsSearchWithFilterDialog) owner, view);
                return;
            case 3:
                TnkFilterDialog.b((TnkFilterDialog) owner, view);
                return;
            default:
                int initFlag = NStationActivity.b;
                NStationUtils.finishSdkActivities((NStationActivity) owner);
        }
    }
}
