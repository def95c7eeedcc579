/*
 * Turns a loaded ad icon into a card image in the detail activity. On success, the bitmap, the ad
 * item's card template kind and the current display size in pixels go to a shared card builder,
 * whose result replaces the icon image. Load failures are logged together with their exception.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import app.ads.common.PointClickCommon;
import logging.Logger2;

import kr.co.cyvevia.sdk.offerwall.core.consts.CARD_TEMPLATE_KIND;

import imageloader.BitmapLoadListener;

public final class CardTemplateIconCallback implements BitmapLoadListener
{
    public final AdItemDetailActivity activity;

    public CardTemplateIconCallback(final AdItemDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap)
    {
        ImageView ivAdIcon = activity.ivAdIcon;
        CARD_TEMPLATE_KIND cardTemplateKind = activity.adItem.getCardTemplateKind();

        // display size in pixels, or 0x0 when no context is available
        Context context = PointClickCommon.context;
        Point displaySize;
        if (context == null)
        {
            displaySize = new Point(0, 0);
        }
        else
        {
            // The default display's metrics give the full screen size in pixels, for example
            // 1080x2340, which the card builder receives as a Point.
            Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            displaySize = new Point(metrics.widthPixels, metrics.heightPixels);
        }

        ivAdIcon.setImageBitmap(
                PointClickCommon.createCardBitmap(cardTemplateKind,
                bitmap, displaySize)
        );
    }

    @Override
    public final void onLoadFailed(Exception ex)
    {
        // The icon view is left untouched on failure.
        Logger2.logException("error=" + ex.getMessage(), ex);
    }
}
