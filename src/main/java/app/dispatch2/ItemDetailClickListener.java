package app.dispatch2;

import app.ads.common.PointClickCommon;

import android.content.Context;
import android.content.Intent;
import android.view.View;


import kr.co.cyvevia.sdk.offerwall.ui.activities.AdItemDetailActivity;
import kr.co.cyvevia.sdk.offerwall.ui.adapters.AdItemListViewHolder;

// Click listener whose action is chosen by kind.
public final class ItemDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    /**
     * For kinds other than 0, first is an AdItemListViewHolder and second a View whose context
     * starts the activity.
     */
    public final Object second;

    public ItemDetailClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                {
                    AdItemListViewHolder holder = (AdItemListViewHolder) this.first;
                    // The detail screen opens only for a row outside the history list, when the SDK's
                    // screens are declared and the click guard does not block; otherwise the click
                    // is dropped silently.
                    if (!holder.isHistoryMode) {
                        Context context = ((View) this.second).getContext();
                        if (PointClickCommon.hasRequiredActivities(context) && !PointClickCommon.clickGuard.isBlocked(false)) {
                            Intent intent = new Intent();
                            intent.setClassName(context, AdItemDetailActivity.class.getName());
                            // The row's item travels under "selected_ad_item".
                            intent.putExtra("selected_ad_item", holder.item);
                            context.startActivity(intent);
                        }
                    }
                    return;
                }
        }
    }
}
