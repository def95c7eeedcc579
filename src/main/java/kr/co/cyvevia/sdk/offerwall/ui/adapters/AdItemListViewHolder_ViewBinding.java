/*
 * Assigns the holder's five bound fields from the row view and clears them in unbind. ivAdIcon is
 * the only optional field: it is looked up with findViewById and castView, so a layout without
 * that id leaves it null. That is why the image callbacks and the card fallback check it before
 * use. The other four use findRequiredViewAsType, which throws when the view is missing or of
 * another type.
 */
package kr.co.cyvevia.sdk.offerwall.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fenterio.R;

public class AdItemListViewHolder_ViewBinding implements Unbinder {
    public AdItemListViewHolder target;

    public AdItemListViewHolder_ViewBinding(AdItemListViewHolder target, View source) {
        this.target = target;

        target.ivAdIcon = Utils.castView(source.findViewById(R.id.ivAdIcon), R.id.ivAdIcon, "field 'ivAdIcon'", ImageView.class);
        target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tvAdTitle, "field 'tvAdTitle'", TextView.class);
        target.tvJoinProfit = Utils.findRequiredViewAsType(source, R.id.tvJoinProfit, "field 'tvJoinProfit'", TextView.class);
        target.tvAdProfitUnit = Utils.findRequiredViewAsType(source, R.id.tvAdProfitUnit, "field 'tvAdProfitUnit'", TextView.class);
        target.tvJoinAdCondition = Utils.findRequiredViewAsType(source, R.id.tvJoinAdCondition, "field 'tvJoinAdCondition'", TextView.class);
    }

    @Override
    public final void unbind() {
        AdItemListViewHolder target = this.target;
        // target is cleared before the fields, so unbind works once and every later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdIcon = null;
        target.tvAdTitle = null;
        target.tvJoinProfit = null;
        target.tvAdProfitUnit = null;
        target.tvJoinAdCondition = null;
    }
}
