/*
 * Renders a list of AdItem rows in banner, history or card layout, chosen by displayKind.
 * displayKind must be set before the list is shown, because the view type, the inflated layout and
 * the binding all read it. onCreateViewHolder inflates the layout for the mode and passes the
 * mode's layout id on as viewType, so the holder can look up the views that layout has.
 * onBindViewHolder fills the shared text, then the parts for the mode. Images load asynchronously
 * through Picasso, tagged with the holder, and the callback classes write the result into the
 * holder's icon view.
 */
package kr.co.cyvevia.sdk.offerwall.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.common.PointClickCommon;

import java.util.ArrayList;

import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.core.consts.JOIN_CONDITION_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.OFFERWALL_DISPLAY_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;

import logging.Logger2;

import com.squareup.picasso.Picasso;
import imageloader.BitmapLoadListener;
import com.squareup.picasso.RequestCreator;

public final class AdItemListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list that callers fill directly; onBindViewHolder casts every element to AdItem.
     */
    public final ArrayList items = new ArrayList();
    public OFFERWALL_DISPLAY_KIND displayKind;

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, the current mode's layout id, so one adapter never
        // mixes holders of different modes.
        return displayKind.getLayoutModeId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean checker;
        AdItemListViewHolder adHolder = (AdItemListViewHolder)holder;
        AdItem item = (AdItem) items.get(position);

        //setting ordinary info
        String  adTitleString = item.getAdName(),
                adProfitUnitString = String.valueOf(item.getRewardUnit()),
                adProfitString = String.valueOf(item.getRewardView());
        // Names longer than 25 characters are cut to their first 25 and given the more-suffix
        // string, e.g. a 30-character name shows 25 characters plus the suffix;
        // PointClickCommon.context must be set for this.
        if(adTitleString.length() > 25) {

            adTitleString = adTitleString.substring(0, 25) + PointClickCommon.context.getString(R.string.pointclick_plus_more);
        }
        adHolder.tvAdTitle.setText(adTitleString);
        adHolder.tvJoinAdCondition.setText(JOIN_CONDITION_KIND.getJoinCondition(item.getAdTypeSub()).getJoinCondition());
        // The reward is parsed as a long and grouped by the holder's #,### format, e.g. 12000
        // becomes "12,000"; this runs before the try block, so a parse failure reaches the caller
        // unlogged.
        adHolder.tvJoinProfit.setText(adHolder.priceFormat.format(Long.parseLong(adProfitString)));
        adHolder.tvAdProfitUnit.setText(adProfitUnitString);
        // The holder keeps the item it currently shows so its click listener acts on that item.
        adHolder.item = (AdItem)items.get(position);
        //setting info that depends on each layout mode
        try {
            switch (displayKind) {
                case BANNER_MODE:
                    // Cancelling earlier requests tagged with this holder keeps a late image for
                    // the item it showed before from landing in the recycled row.
                    Picasso.get().cancelTag(adHolder);
                    RequestCreator bannerLoader = Picasso.get().load(item.getCreativeIcon()).tag(adHolder);
                    // The icon is scaled to 90 by 90 pixels before it reaches BannerIconCallback.
                    bannerLoader.resize(90, 90);
                    bannerLoader.into(new BannerIconCallback(adHolder));
                    break;
                case HISTORY_MODE:
                    checker = item.isRewarded();
                    View rewardedView = adHolder.rewardedView;
                    View unrewardedView = adHolder.unrewardedView;
                    // Exactly one of the two status views is visible, depending on whether the
                    // reward was paid.
                    if(checker) {
                        unrewardedView.setVisibility(View.GONE);
                        rewardedView.setVisibility(View.VISIBLE);
                    } else {
                        rewardedView.setVisibility(View.GONE);
                        unrewardedView.setVisibility(View.VISIBLE);
                    }
                    adHolder.checkDateView.setText(item.getCheckDate());
                    break;
                case CARD_MODE:
                    RequestCreator ldr;
                    BitmapLoadListener cb;
                    Picasso.get().cancelTag(adHolder);
                    // Card mode prefers the list image, shown as loaded. Failing that, the icon is
                    // framed into a card by CardIconCallback; with neither, the template's basic
                    // card bitmap is shown.
                    if (item.getCreativeListImg() != null && !item.getCreativeListImg().isEmpty()) {
                        ldr = Picasso.get().load(item.getCreativeListImg()).tag(adHolder);
                        cb = new HolderIconCallback(adHolder);
                        ldr.into(cb);
                    } else if (item.getCreativeIcon() != null && !item.getCreativeIcon().isEmpty()) {
                        ldr = Picasso.get().load(item.getCreativeIcon()).tag(adHolder);
                        ldr.resize(90, 90);
                        cb = new CardIconCallback(adHolder, item);
                        ldr.into(cb);
                    } else {
                        if(adHolder.ivAdIcon != null)
                            adHolder.ivAdIcon.setImageBitmap(item.getCardTemplateKind().getBasicCardTemplate());
                    }
                    adHolder.adSubNameView.setText(item.getAdSubName());
                    break;
                default:
                    break;
            }
        } catch(Exception e) {
            // Failures in the mode-specific part are only logged, and the row keeps the shared
            // text already set above.
            Logger2.error("error=" + e.getMessage(), e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResThatDepends;
        // The switch reads displayKind rather than viewType, which gives the same result because
        // viewType is derived from displayKind; card mode and any other kind use the card layout.
        switch(displayKind) {
            case BANNER_MODE:
                layoutResThatDepends = R.layout.ad_list_item2_holder;
                break;
            case HISTORY_MODE:
                layoutResThatDepends = R.layout.ad_history_list_item_holder;
                break;
            case CARD_MODE:
            default:
                layoutResThatDepends = R.layout.ad_list_item_holder;
        }

        return new AdItemListViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResThatDepends, parent, false), viewType);
    }
}
