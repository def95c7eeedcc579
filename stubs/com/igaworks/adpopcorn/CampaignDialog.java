/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the campaign detail dialog: the campaign's title and description and a close button that tells the callback.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CampaignDialog extends Dialog {
    private final DialogCloseCallback callback;

    public CampaignDialog(Context context, int theme, Campaign campaign, AppComponent core, DialogCloseCallback callback) {
        super(context, theme);
        this.callback = callback;
        build(campaign.getTitle(), campaign.getDescription());
    }

    public CampaignDialog(Context context, int theme, NativeCampaign campaign, MessageProvider messages, DialogCloseCallback callback) {
        super(context, theme);
        this.callback = callback;
        build(campaign.getTitle(), campaign.getDescription());
    }

    public CampaignDialog(Context context, int theme, CampaignInfo campaign, MessageProvider messages, DialogCloseCallback callback) {
        super(context, theme);
        this.callback = callback;
        build(campaign.getTitle(), campaign.getDescription());
    }

    private void build(String title, String description) {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        layout.addView(titleView);
        TextView descriptionView = new TextView(context);
        descriptionView.setText(description);
        layout.addView(descriptionView);
        Button close = new Button(context);
        close.setText(android.R.string.ok);
        close.setOnClickListener(v -> {
            dismiss();
            notifyClosed();
        });
        layout.addView(close);
        setContentView(layout);
        setOnCancelListener(d -> notifyClosed());
    }

    private void notifyClosed() {
        if (callback != null) {
            callback.onClose();
            callback.onDialogClosed();
        }
    }
}
