/*
 * Stand-in for the TNK offerwall SDK (not served by a registry): the normal ad row.
 */
package com.tnkfactory.ad.basic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenterio.R;
import com.xwray.groupie.GroupieViewHolder;

public class TnkAdListItemNormal extends TnkAdListBasicItem {

    @Override
    public ImageView getIconImageView() {
        return root.findViewById(R.id.com_tnk_off_item_icon);
    }

    @Override
    public TextView getTitleView() {
        return root.findViewById(R.id.com_tnk_off_item_title);
    }

    @Override
    public TextView getSubTitleView() {
        return root.findViewById(R.id.com_tnk_off_item_sub_title);
    }

    @Override
    public TextView getPointView() {
        return root.findViewById(R.id.com_tnk_off_item_point);
    }

    @Override
    public TextView getUnitView() {
        return root.findViewById(R.id.com_tnk_off_item_unit);
    }

    @Override
    public void bind(GroupieViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);
        viewHolder.itemView.setOnClickListener(v -> onItemClick());
    }
}
