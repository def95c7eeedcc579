package com.fenterio.preload

import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class PreloadViewModel : BaseViewModel(null) {
    /**
     * This flow has no replay: a state emitted while nothing collects would be lost, so the fragment waits for its
     * collector before it emits.
     */
    val eventFlow = MutableSharedFlow<LoadState>()
    val imageListener = ImagePreloadListener()
    val audioListener = AudioPreloadListener()

    sealed class LoadState {
        class Success(
            val images: List<String>?,
            val avatars: List<String>?,
            val audios: List<String>?,
            val animates: List<String>?
        ) : LoadState()

        // audioPaths is never null here because the fragment builds Partial only from a non-empty
        // list.
        class Partial(
            val images: List<String>?,
            val avatars: List<String>?,
            val audioPaths: List<String>,
            val animates: List<String>?
        ) : LoadState()

        // Wraps whatever exception stopped the preload.
        class Failure(val throwable: Throwable) : LoadState()
    }
}
