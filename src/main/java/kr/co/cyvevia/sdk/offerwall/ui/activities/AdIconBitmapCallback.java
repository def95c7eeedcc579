/*
 * Listener for an asynchronous bitmap load that puts the loaded image into the detail activity's
 * ad icon view.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.graphics.Bitmap;

import imageloader.BitmapLoadListener;

public final class AdIconBitmapCallback implements BitmapLoadListener
{
    public final AdItemDetailActivity activity;

    public AdIconBitmapCallback(final AdItemDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap)
    {
        activity.ivAdIcon.setImageBitmap(bitmap);
    }

    /**
     * A failed load is ignored, so the icon view stays unchanged.
     */
    @Override
    public final void onLoadFailed(Exception ex) {}
}
