/*
 * Turns a loaded ad icon into a card image for card-mode rows that have no list image. It measures
 * the default display in pixels and passes the item's template kind, the bitmap and that size to
 * PointClickCommon.createCardBitmap. The result goes into the holder's icon view, and load
 * failures are only logged.
 */
package kr.co.cyvevia.sdk.offerwall.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.ads.common.PointClickCommon;

import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;

import logging.Logger2;

import imageloader.BitmapLoadListener;

public final class CardIconCallback implements BitmapLoadListener {
    public final AdItemListViewHolder holder;
    /**
     * The item from the moment the request was made; the adapter cancels the holder's earlier
     * requests on each bind, so it matches the row.
     */
    public final AdItem item;

    public CardIconCallback(AdItemListViewHolder h, AdItem itm) {
        holder = h;
        item = itm;
    }

    @Override
    public void onLoaded(Bitmap downloadedBitmap) {
        if(holder.ivAdIcon != null) {
            // screen size in pixels, or 0x0 while no context is set
            Context context = PointClickCommon.context;
            Point displaySize;
            if (context == null) {
                displaySize = new Point(0, 0);
            } else {
                // The display is measured through the window service; widthPixels and heightPixels
                // are its current size in pixels.
                Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                displaySize = new Point(metrics.widthPixels, metrics.heightPixels);
            }
            holder.ivAdIcon.setImageBitmap(PointClickCommon.createCardBitmap(item.getCardTemplateKind(), downloadedBitmap, displaySize));
        }
    }

    @Override
    public void onError(Exception exception) {
        Logger2.error("error=" + exception.getMessage(), exception);
    }
}
