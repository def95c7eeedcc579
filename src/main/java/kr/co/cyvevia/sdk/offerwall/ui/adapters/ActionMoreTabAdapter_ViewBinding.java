/*
 * Fills the adapter's tvHistoryDateLimit field from a given view and clears it again. The
 * constructor throws if the id is missing or the view has the wrong type, and unbind sets the
 * field to null.
 */
package kr.co.cyvevia.sdk.offerwall.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fenterio.R;

public class ActionMoreTabAdapter_ViewBinding implements Unbinder {
    public ActionMoreTabAdapter target;

    public ActionMoreTabAdapter_ViewBinding(ActionMoreTabAdapter target, View source) {
        this.target = target;

        target.tvHistoryDateLimit = Utils.findRequiredViewAsType(source, R.id.tvHistoryDateLimit, "field 'tvHistoryDateLimit'", TextView.class);
    }

    @Override
    public final void unbind() {
        ActionMoreTabAdapter target = this.target;
        // target is cleared before the field, so a second unbind call always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHistoryDateLimit = null;
    }
}
