/*
 * The kind passed at construction is stored, but the switch has only a default branch, so its
 * value never changes what a click does.
 */
package app.dispatch2;

import android.view.View;

import com.mitetix.nstation.ui.activity.NStationActivity;


/**
 * Every kind finishes the NStationActivity held in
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
            default:
                ((NStationActivity) obj).finish();
                return;
        }
    }
}
