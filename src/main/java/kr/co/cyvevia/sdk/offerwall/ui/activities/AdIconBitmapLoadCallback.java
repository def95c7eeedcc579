/*
 * Receives the result of a bitmap load and shows the bitmap in the ad icon view of the detail
 * activity passed in.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.graphics.Bitmap;

import imageloader.BitmapLoadListener;

public final class AdIconBitmapLoadCallback implements BitmapLoadListener
{
    public final AdItemDetailActivity activity;

    public AdIconBitmapLoadCallback(final AdItemDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap)
    {
        activity.ivAdIcon.setImageBitmap(bitmap);
    }

    /**
     * Failures are swallowed, so the icon keeps whatever image it already had.
     */
    @Override
    public final void onLoadFailed(Exception ex) {}
}
