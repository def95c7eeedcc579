/*
 * Dispatches clicks by kind: kinds 0 to 3 forward the clicked view to an ad list, detail or filter
 * handler, and any other kind records in shared preferences that the splash screen was shown
 * today.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.view.View;
import com.fenterio.R;

import com.tnkfactory.ad.AdListViewImpl;
import com.tnkfactory.ad.basic.AdListDetailView;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;
import com.tnkfactory.ad.basic.TnkFilterDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads.common.PointClickCommon;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickSplashActivity;

public final class OfferClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OfferClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdListViewImpl.a((AdListViewImpl) this.target, view);
                return;
            case 1:
                AdListDetailView.b((AdListDetailView) this.target, view);
                return;
            case 2:
                ((TnkCpsSearchWithFilterDialog) this.target).a(view);
                return;
            case 3:
                TnkFilterDialog.a((TnkFilterDialog) this.target, view);
                return;
            default:
                int i = PointClickSplashActivity.h;
                PointClickSplashActivity pointClickSplashActivity = (PointClickSplashActivity) this.target;
                pointClickSplashActivity.getClass();
                SharedPreferences.Editor edit = PointClickCommon.prefs.edit();
                // The day of month is formatted in the default time zone as two digits, such as 09
                // on the ninth, and stored under the splash preference key.
                edit.putString(PointClickCommon.context.getResources().getString(R.string.prefs_splash_key), new SimpleDateFormat("dd").format(new Date(System.currentTimeMillis())));
                // commit writes synchronously, so the stored day is saved before the activity flag
                // below is set.
                edit.commit();
                pointClickSplashActivity.a = true;
                return;
        }
    }
}
