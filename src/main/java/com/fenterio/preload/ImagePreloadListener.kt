package com.fenterio.preload

import B7.a_2
import D7.r_2
import S7.g_2
import android.graphics.Bitmap
import com.bumptech.glide.request.target.Target
import logging.AppLogger

class ImagePreloadListener : g_2<Bitmap> {
    override fun a(
        resource: Bitmap?,
        model: Any,
        dataSource: a_2
    ): Boolean {
        // Logs each preloaded bitmap with its data source.
        AppLogger.d("preloaded-image::${dataSource}")
        return true
    }

    override fun c(
        e: r_2?,
        target: Target<Bitmap>
    ): Boolean {
        // Logs a fixed tag, without e, and always returns true.
        AppLogger.e("preloaded-image::failed")
        return true
    }
}
