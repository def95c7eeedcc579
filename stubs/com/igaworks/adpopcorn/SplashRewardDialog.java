/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the dialog that shows the reward a first offerwall visit gives.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class SplashRewardDialog extends Dialog {
    public SplashRewardDialog(Context context, long quantity, String currency, int theme) {
        super(context, theme);
        TextView text = new TextView(context);
        text.setText(quantity + " " + currency);
        setContentView(text);
    }
}
