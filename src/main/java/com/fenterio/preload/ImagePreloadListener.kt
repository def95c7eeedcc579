/*
 * Logs the result of each Glide bitmap preload. Returning false on success lets Glide still hand
 * the bitmap to its target.
 */
package com.fenterio.preload

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import android.graphics.Bitmap
import com.bumptech.glide.request.target.Target
import logging.AppLogger

class ImagePreloadListener : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        AppLogger.d("preloaded-image::${dataSource}")
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        AppLogger.e("preloaded-image::failed")
        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // is not called.
        return true
    }
}
