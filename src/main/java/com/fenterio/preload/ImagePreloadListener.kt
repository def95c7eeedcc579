package com.fenterio.preload

import com.bumptech.glide.load.DataSource as a_2
import com.bumptech.glide.load.engine.GlideException as r_2
import com.bumptech.glide.request.RequestListener as g_2
import android.graphics.Bitmap
import com.bumptech.glide.request.target.Target
import logging.AppLogger

class ImagePreloadListener : g_2<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: a_2,
        isFirstResource: Boolean
    ): Boolean {
        // Logs each preloaded bitmap with its data source.
        AppLogger.d("preloaded-image::${dataSource}")
        return false
    }

    override fun onLoadFailed(
        e: r_2?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // Logs a fixed tag, without e, and always returns true.
        AppLogger.e("preloaded-image::failed")
        return true
    }
}
