package com.fenterio.preload

import com.bumptech.glide.load.engine.DiskCacheStrategy as l_2
import com.bumptech.glide.Glide

/**
 * Preloads each audio path as a File. It emits Success with every list carried over, or Failure if
 * an exception is thrown.
 */
suspend fun PreloadViewModel.retryPreloadImages(state: PreloadViewModel.LoadState.Partial) {
    emit(runCatching {
        state.audioPaths.forEach { url ->
            Glide.with(app).asFile().diskCacheStrategy(l_2.DATA).listener(audioListener).load(url).preload()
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
