package com.fenterio.preload

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Preloads each audio path as a File and waits for each one. It emits Success with every list
 * carried over, or Failure if an exception is thrown or a file fails to load.
 */
suspend fun PreloadViewModel.retryPreloadImages(state: PreloadViewModel.LoadState.Partial) {
    emit(runCatching {
        withContext(Dispatchers.IO) {
            state.audioPaths.forEach { url ->
                Glide.with(app).asFile().diskCacheStrategy(DiskCacheStrategy.DATA).listener(audioListener).load(url).loadAndClear(app)
            }
        }
    }, eventFlow) {
        // audioPaths moves into audios, so the Success case looks the same as a run without audio.
        PreloadViewModel.LoadState.Success(
            images = state.images,
            avatars = state.avatars,
            audios = state.audioPaths,
            animates = state.animates
        )
    }.exceptionOrNull()?.apply { eventFlow.emit(PreloadViewModel.LoadState.Failure(this)) }
}

/**
 * Loads the request on the calling thread and waits for it, then clears it, so the resource is
 * left in Glide's caches. A failed load throws.
 */
internal fun <T> RequestBuilder<T>.loadAndClear(context: Context) {
    val target = submit()
    try {
        target.get()
    } finally {
        Glide.with(context).clear(target)
    }
}
