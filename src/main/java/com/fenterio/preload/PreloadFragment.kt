/*
 * Warms Glide and Lottie caches with URL lists from its arguments, then reports the outcome
 * through resultCallback and closes. onBindingCreated runs the loads in the view model scope and
 * puts a LoadState on eventFlow, and observeState collects it. With audio URLs the first pass ends
 * in Partial, which requests storage permission and runs retryPreloadImages, whose result returns
 * through the same flow.
 */
package com.fenterio.preload

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.fenterio.R
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.ComponentState
import com.bumptech.glide.Glide
import app.databinding.PlaceholderBinding
import app.extension.bindViewModel
import app.extension.navigateBack as closeFragment
import app.extension.collectOnStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.permission.PermissionSet
import app.permission.requestPermission
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache

class PreloadFragment : Base2Fragment<PlaceholderBinding>() {
    val viewModel: PreloadViewModel by viewModel()
    override fun getViewModel2() = viewModel

    class ResultCallbackHolder(val callback: (Boolean) -> Unit)

    override fun getLayoutResId(): Int = R.layout.empty
    var resultCallback: PreloadFragment.ResultCallbackHolder? = null

    override fun PlaceholderBinding.onBindingCreated() {
        bindViewModel(viewModel)

        // A missing key gives a null list. Nulls are skipped below, and images and avatars are
        // carried into the result state unchanged.
        val images = arguments?.getStringArray("images")?.toList()
        val avatars = arguments?.getStringArray("avatars")?.toList()
        val audios = arguments?.getStringArray("audios")?.toList()
        val animates = arguments?.getStringArray("animates")?.toList()

        viewModel.viewModelScope.launch {
            viewModel.updateProgress(ComponentState.LoadState(1, null, false))
            // The result is emitted only once the screen collects it, the flow keeping none.
            viewModel.eventFlow.subscriptionCount.first { it > 0 }

            viewModel.emit(runCatching {
                // Images and avatars are fetched the same way, so both go into one list for a
                // single loop.
                val combinedImages = mutableListOf<String>().apply {
                    images?.let { addAll(it) }
                    avatars?.let { addAll(it) }
                }

                // loadAndClear blocks until each load ends, so the work runs on the IO dispatcher,
                // one URL at a time. A failed image throws, ending runCatching before later URLs
                // and animations.
                withContext(Dispatchers.IO) {
                    combinedImages.forEach {
                        Glide.with(viewModel.app).asBitmap().listener(viewModel.imageListener).load(it).loadAndClear(viewModel.app)
                    }
                    animates?.forEach {
                        // The name is the text after the last slash, so "x/anim/intro.json" is
                        // cached as "intro.json".
                        val name = it.split("/").lastOrNull()
                        // Fetch the animation and keep it in the composition cache under its file name
                        val result = LottieCompositionFactory.fromUrlSync(viewModel.app, it, name)
                        if (name != null) {
                            // A failed animation fetch leaves value null and is skipped without
                            // failing the preload.
                            val composition = result.value
                            if (composition != null) {
                                LottieCompositionCache.getInstance().put(name, composition)
                            }
                        }
                    }
                }
            }, viewModel.eventFlow) {
                // Any non-empty audio list yields Partial, so the audio is fetched in a second
                // pass after the storage permission request.
                if (!audios.isNullOrEmpty()) {
                    PreloadViewModel.LoadState.Partial(images, avatars, audios, animates)
                } else PreloadViewModel.LoadState.Success(images, avatars, audios, animates)
            }.exceptionOrNull()?.apply { viewModel.eventFlow.emit(PreloadViewModel.LoadState.Failure(this)) }
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        viewModel.eventFlow.asSharedFlow().collectOnStart(owner) { state ->
            when (state) {
                is PreloadViewModel.LoadState.Success -> {
                    viewModel.refreshProgressText()
                    resultCallback?.callback?.invoke(true)
                    closeFragment()
                }

                is PreloadViewModel.LoadState.Failure -> {
                    viewModel.refreshProgressText()
                    resultCallback?.callback?.invoke(false)
                    closeFragment()
                }

                is PreloadViewModel.LoadState.Partial -> {
                    // The retry is launched from the permission callback. Its Success or Failure
                    // reaches this collector, which then reports and closes.
                    requestPermission(PermissionSet.StoragePermissionSet) {
                        viewModel.viewModelScope.launch { viewModel.retryPreloadImages(state) }
                    }
                }
            }
        }
    }
}
