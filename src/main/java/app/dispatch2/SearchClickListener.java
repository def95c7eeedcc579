package app.dispatch2;

import android.view.View;

import com.mitetix.nstation.ui.activity.NStationActivity;
import com.tnkfactory.ad.basic.CategoryItem;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;


/**
 * Kinds 0 to 2 select specific handlers. Every other value finishes the NStationActivity held in
 * target.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                CategoryItem.a((CategoryItem) obj, view);
                return;
            case 1:
                TnkCpsSearchWithFilterDialog.a((TnkCpsSearchWithFilterDialog) obj, view);
                return;
            default:
                ((NStationActivity) obj).finish();
                return;
        }
    }
}
