/*
 * Base for sound effect screens, joining a SoundEffectViewModel, a paging adapter of
 * SoundEffectItem and one lazily built AudioPlayer. A selection from the adapter goes to the
 * subclass's AudioController, which plays that item. The player reports start and stop through
 * ItemSelectionListener. That listener tells the view model, flips the item's isPlaying flag and
 * redraws the item's row. The player pauses in onPause, starts in onResume and is cleared in
 * onDestroy. Subclasses supply the controller and handleState for view model states.
 */
package com.fenterio.edit_chapter.sub.sound.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import adapter.PagingAdapter as BasePagingAdapter
import controller.AudioController
import extensions.collect
import extensions.collectEvent
import flow.readOnly
import kotlin.jvm.internal.F_2
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ViewModelOwner
import player.AudioPlayer
import player.AudioSource
import editchapter.sound.SoundEffectViewModel
import soundmodel.SoundEffectItem
import app.extension.indexOfFirstOrNull

abstract class BaseSoundEffectFragment<VB : ViewDataBinding> : Base2Fragment<VB>() {
    // View model scoped to this fragment's own store
    val viewModel = lazy(LazyThreadSafetyMode.NONE) {
        F_2.f(this, SoundEffectViewModel::class, { ViewModelOwner(viewModelStore, this) }, null)
    }
    /**
     * The adapter and the player's listener share the single AudioPlayer held in playerHolder.
     */
    var itemAdapter: BasePagingAdapter<SoundEffectItem> by autoCleared {
        SoundEffectAdapter(playerHolder.value)
    }
    /**
     * ItemSelectionListener is an inner class, so player callbacks can reach this fragment's view
     * model and adapter.
     */
    private val playerHolder = lazy { AudioPlayer(lifecycleScope, ItemSelectionListener()) }

    abstract fun getAudioController(): AudioController

    abstract fun handleState(state: SoundEffectViewModel.State)

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // The destructuring takes only the first component of each selection event as the item to
        // play.
        collectEvent(itemAdapter.selectedFlow, owner) { (item) ->
            getAudioController().playAudioInPath(item)
        }
        collect(getViewModel2().state.readOnly(), owner) { state ->
            handleState(state)
        }
    }

    override fun getViewModel2(): SoundEffectViewModel = viewModel.value

    fun updateItem(item: SoundEffectItem.Sound) {
        // Finds the first row equal to item. When it isn't listed, the result is null and nothing
        // is redrawn. The item is passed as the change payload.
        indexOfFirstOrNull(
            itemAdapter.currentItems()
        ) { it == item }?.let { position ->
            itemAdapter.notifyItemChanged(position, item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading value here builds the player if nothing used it yet, so clear always runs on a
        // real instance.
        playerHolder.value.clear()
    }

    override fun onPause() {
        super.onPause()
        val player = playerHolder.value
        player.scope.launch { player.pause() }
    }

    override fun onResume() {
        super.onResume()
        val player = playerHolder.value
        player.scope.launch { player.start() }
    }

    inner class ItemSelectionListener : AudioPlayer.Listener<SoundItemWrapper> {
        override suspend fun onStart(source: SoundItemWrapper) {
            val soundViewModel = getViewModel2()
            source.item.also { item ->
                soundViewModel.viewModelScope.launch { soundViewModel.onPlaybackStarted(item) }
                item.isPlaying = true
                updateItem(item)
            }
        }

        /**
         * Unlike onStart this is not suspend. It mirrors onStart by clearing isPlaying before the
         * row is redrawn.
         */
        override fun onStop(source: SoundItemWrapper) {
            val soundViewModel = getViewModel2()
            source.item.also { item ->
                soundViewModel.viewModelScope.launch { soundViewModel.onPlaybackStopped(item) }
                item.isPlaying = false
                updateItem(item)
            }
        }
    }

    inner class SoundItemWrapper(val item: SoundEffectItem.Sound) : AudioSource {
        override val sourcePath: String
            get() = item.filePath.path

        override fun getRepeatCount(): Int = 0
    }
}
