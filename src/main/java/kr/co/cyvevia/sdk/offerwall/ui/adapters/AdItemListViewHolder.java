/*
 * Holds the views of one ad row. ButterKnife binds the shared fields, then the constructor
 * resolves the mode from viewType and looks up the views only that layout has, leaving the rest
 * null. The adapter relies on this: the history views are set only in history mode, and
 * adSubNameView only in card mode. A click on the row goes to ItemDetailClickListener, which
 * receives this holder.
 */
package kr.co.cyvevia.sdk.offerwall.ui.adapters;

import app.dispatch2.ItemDetailClickListener;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;

import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.core.consts.OFFERWALL_DISPLAY_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;

public class AdItemListViewHolder extends RecyclerView.ViewHolder {
    public final boolean isHistoryMode;
    /**
     * Groups thousands with no decimal places; the adapter uses it for the reward amount.
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#,###");

    @BindView(R.id.ivAdIcon)
    @SuppressLint("NonConstantResourceId")
    ImageView ivAdIcon;
    @BindView(R.id.tvAdTitle)
    @SuppressLint("NonConstantResourceId")
    TextView tvAdTitle;
    @BindView(R.id.tvAdProfitUnit)
    @SuppressLint("NonConstantResourceId")
    TextView tvAdProfitUnit;
    @BindView(R.id.tvJoinProfit)
    @SuppressLint("NonConstantResourceId")
    TextView tvJoinProfit;
    @BindView(R.id.tvJoinAdCondition)
    @SuppressLint("NonConstantResourceId")
    TextView tvJoinAdCondition;
    /**
     * Replaced on every bind, so it always matches the row currently shown.
     */
    public AdItem item;

    //history
    public final TextView checkDateView;
    public final TextView rewardedView;
    public final TextView unrewardedView;

    //card
    public TextView adSubNameView;

    public AdItemListViewHolder(View view, int viewType) {
        super(view);

        // Binds through AdItemListViewHolder_ViewBinding, where every field except ivAdIcon is
        // required in the layout.
        ButterKnife.bind(this, view);

        switch(OFFERWALL_DISPLAY_KIND.getOfferwallLayoutModeKindByKindNum(viewType)) {
            case HISTORY_MODE:
                isHistoryMode = true;
                checkDateView = view.findViewById(R.id.tvAdSellDate);
                rewardedView = view.findViewById(R.id.tvAdSellStatusResult);
                unrewardedView = view.findViewById(R.id.tvAdSellStatusWait);

                adSubNameView = null;
                break;
            // Card mode sets adSubNameView and then falls through to the banner branch to null the
            // history views; the banner and interstitial kinds leave adSubNameView at its default
            // null.
            case CARD_MODE:
                adSubNameView = view.findViewById(R.id.tvAdSubTitle);
            case BANNER_MODE:
            case INTERSTITIAL_MODE:
                isHistoryMode = false;

                checkDateView = null;
                rewardedView = null;
                unrewardedView = null;
                RelativeLayout btnRoot = view.findViewById(R.id.rlAdContainer);
                break;
            // Any other kind gets no mode-specific views and is not treated as history.
            default:
                adSubNameView = null;

                unrewardedView = null;
                rewardedView = null;
                checkDateView = null;
                isHistoryMode = false;
                break;
        }
        view.setOnClickListener(new ItemDetailClickListener(1, this, view));
    }
}
