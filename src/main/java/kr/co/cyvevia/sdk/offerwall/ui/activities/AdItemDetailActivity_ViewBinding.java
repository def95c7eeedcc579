/*
 * Fills the eleven view fields of AdItemDetailActivity from a root view and clears them again on
 * unbind. The constructor does every lookup at once with ButterKnife's findRequiredViewAsType,
 * which throws when an id is missing from the layout or names a view of another type, so a layout
 * change that drops any of these ids fails as soon as binding runs. unbind reverses the
 * constructor field by field.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fenterio.R;

public class AdItemDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
     */
    public AdItemDetailActivity target;

    /**
     * source is the root searched for each id. The quoted descriptions name the field in the
     * exception when a lookup fails.
     */
    public AdItemDetailActivity_ViewBinding (AdItemDetailActivity target, View source) {

        this.target                         = target;

        target.tbAdItemDetailTitle          = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_ad_item_detail_title, "field 'tbAdItemDetailTitle'", Toolbar.class);
        target.tvActionbarAdItemDetailTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_actionbar_ad_item_detail_title, "field 'tvActionbarAdItemDetailTitle'", TextView.class);
        target.ivAdIcon                     = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_ad_icon, "field 'ivAdIcon'", ImageView.class);
        target.tvAdTitle                    = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
        target.tvAdSubName                  = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_ad_sub_name, "field 'tvAdSubName'", TextView.class);
        target.rlJoinAdButtonArea           = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_join_ad_button_area, "field 'rlJoinAdButtonArea'", RelativeLayout.class);
        target.tvJoinAdCondition            = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_join_ad_condition, "field 'tvJoinAdCondition'", TextView.class);
        target.tvJoinAdProfit               = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_join_ad_profit, "field 'tvJoinAdProfit'", TextView.class);
        target.tvJoinAdProfitUnit           = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_join_ad_profit_unit, "field 'tvJoinAdProfitUnit'", TextView.class);
        target.tvJoinAdDetailInfo           = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_join_ad_detail_info, "field 'tvJoinAdDetailInfo'", TextView.class);

        // A bound field added to the activity needs a lookup here and a reset in unbind; without
        // them the field stays null, or keeps its view after unbind.
        target.btnAskQuestion           = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_ask_question, "field 'btnAskQuestion'", Button.class);
    }

    @Override
    public final void unbind() {

        AdItemDetailActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so a second unbind call hits the null check above and throws
        // IllegalStateException instead of running again.
        this.target = null;

        target.tbAdItemDetailTitle  = null;
        target.tvActionbarAdItemDetailTitle = null;
        target.ivAdIcon                     = null;
        target.tvAdTitle                    = null;
        target.tvAdSubName                  = null;
        target.rlJoinAdButtonArea           = null;
        target.tvJoinAdCondition            = null;
        target.tvJoinAdProfit               = null;
        target.tvJoinAdProfitUnit           = null;
        target.tvJoinAdDetailInfo           = null;
        target.btnAskQuestion = null;
    }
}
