package com.fenterio.preload

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import logging.AppLogger
import java.io.File

class AudioPreloadListener : RequestListener<File> {

    /**
     * Logs each loaded audio file with its data source and returns false, so the target still
     * gets the file.
     */
    override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        AppLogger.d("preloaded-audio::${dataSource}")
        return false
    }

    /**
     * Logs only a fixed tag, without e, and always returns true.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        AppLogger.e("preloaded-audio::failed")
        return true
    }
}
