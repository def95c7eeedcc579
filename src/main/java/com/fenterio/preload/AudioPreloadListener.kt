package com.fenterio.preload

import com.bumptech.glide.load.DataSource as a_2
import com.bumptech.glide.load.engine.GlideException as r_2
import com.bumptech.glide.request.RequestListener as g_2
import com.bumptech.glide.request.target.Target
import logging.AppLogger
import java.io.File

class AudioPreloadListener : g_2<File> {

    /**
     * Logs each loaded audio file with its data source and returns false, so the target still
     * gets the file.
     */
    override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: a_2, isFirstResource: Boolean): Boolean {
        AppLogger.d("preloaded-audio::${dataSource}")
        return false
    }

    /**
     * Logs only a fixed tag, without e, and always returns true.
     */
    override fun onLoadFailed(e: r_2?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        AppLogger.e("preloaded-audio::failed")
        return true
    }
}
