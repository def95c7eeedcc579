/*
 * Shows a card-mode list image unchanged in the holder's icon view, and only logs load failures.
 */
package kr.co.cyvevia.sdk.offerwall.ui.adapters;

import android.graphics.Bitmap;

import logging.Logger2;

import imageloader.BitmapLoadListener;

public final class HolderIconCallback implements BitmapLoadListener {
    public final AdItemListViewHolder holder;
    public HolderIconCallback(AdItemListViewHolder h) {
        holder = h;
    }
    @Override
    public void onLoaded(Bitmap downloadedBitmap) {
        // Layouts without an icon view simply drop the bitmap.
        if(holder.ivAdIcon != null)
            holder.ivAdIcon.setImageBitmap(downloadedBitmap);
    }
    @Override
    public void onError(Exception exception) {
        Logger2.error("error=" + exception.getMessage(), exception);
    }
}
