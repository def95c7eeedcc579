package com.fenterio.preload

import B7.a_2
import D7.r_2
import S7.g_2
import com.bumptech.glide.request.target.Target
import logging.AppLogger
import java.io.File

class AudioPreloadListener : g_2<File> {

    /**
     * Logs each loaded audio file with its data source and always returns true.
     */
    override fun a(resource: File?, model: Any, dataSource: a_2): Boolean {
        AppLogger.d("preloaded-audio::${dataSource}")
        return true
    }

    /**
     * Logs only a fixed tag, without e, and always returns true.
     */
    override fun c(e: r_2?, target: Target<File>): Boolean {
        AppLogger.e("preloaded-audio::failed")
        return true
    }
}
