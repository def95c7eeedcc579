/*
 * Stand-in for the TNK offerwall SDK (not served by a registry): the ad row that fills its views
 * from the ad; a subclass names its layout and views.
 */
package com.tnkfactory.ad.basic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenterio.R;
import com.tnkfactory.ad.TnkAdConfig;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.style.ITnkOffAdItem;
import com.xwray.groupie.GroupieViewHolder;

public class TnkAdListBasicItem extends ITnkOffAdItem {

    protected View root;

    @Override
    public int getLayout() {
        return R.layout.com_tnk_offerwall_adlist_item;
    }

    public ImageView getAdImageView() {
        return null;
    }

    public ImageView getIconImageView() {
        return null;
    }

    public TextView getTitleView() {
        return null;
    }

    public TextView getSubTitleView() {
        return null;
    }

    public TextView getPointView() {
        return null;
    }

    public TextView getOrgPntAmtView() {
        return null;
    }

    public TextView getUnitView() {
        return null;
    }

    public View getUnitIconView() {
        return null;
    }

    public TextView getCampnTypeView() {
        return null;
    }

    public TextView getMultiRewardView() {
        return null;
    }

    public TextView getReceiptView() {
        return null;
    }

    @Override
    public void bind(GroupieViewHolder viewHolder, int position) {
        root = viewHolder.itemView;
        AdListVo ad = getAdItem();
        if (ad == null) return;
        setText(getTitleView(), ad.getTitle());
        setText(getSubTitleView(), ad.getActn_desc());
        setText(getPointView(), String.valueOf(ad.getPointAmount()));
        setText(getOrgPntAmtView(), ad.getOrg_pnt_amt() > ad.getPointAmount() ? String.valueOf(ad.getOrg_pnt_amt()) : "");
        setText(getUnitView(), ad.getPointUnit());
        setText(getCampnTypeView(), ad.getPnt_txt());
        setText(getMultiRewardView(), ad.getMultiYn() ? ad.getPnt_txt() : "");
        TextView receipt = getReceiptView();
        if (receipt != null) receipt.setVisibility(ad.getJoined() ? View.VISIBLE : View.GONE);
        if (getUnitView() != null) getUnitView().setVisibility(TnkAdConfig.INSTANCE.getUsePointUnit() ? View.VISIBLE : View.GONE);
        if (getUnitIconView() != null) getUnitIconView().setVisibility(TnkAdConfig.INSTANCE.getUsePointUnit() ? View.GONE : View.VISIBLE);
        load(getAdImageView(), ad.getImgUrl());
        load(getIconImageView(), ad.getIconUrl());
    }

    private static void setText(TextView view, String text) {
        if (view != null) view.setText(text);
    }

    private static void load(ImageView view, String url) {
        if (view != null && url != null && !url.isEmpty()) Glide.with(view).load(url).into(view);
    }
}
