/*
 * Shows the sounds of one category as a list and turns taps into coroutines on the page view
 * model's scope. A tap either toggles the sound's favourite state or makes it the single selected,
 * playing sound and reports it to the shared sound view model. Favourite changes come back from
 * the view model as events, and only the affected row is redrawn. SoundEffectPageSubmit is started
 * once per view lifecycle owner in observeState.
 */
package com.fenterio.edit_chapter.sub.sound.ui

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.ListContainerBinding
import app.extension.collectOnStart
import app.listing.ListItem
import app.listing.ListingAdapter
import app.soundeffect.submit.SoundEffectPageSubmit
import com.fenterio.R
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import editchapter.sound.AddFavoriteAction
import editchapter.sound.PlayAction
import editchapter.sound.RemoveFavoriteAction
import editchapter.sound.SoundEffectPageViewModel
import editchapter.sound.SoundEffectViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One tab of SoundEffectListFragment: the sounds of the category in its arguments (under
 * ListItem.Category's qualified name). A tap picks the sound (it plays and becomes the screen's
 * selected sound); the heart adds it to or removes it from the favourites.
 */
class SoundEffectPageFragment : Base2Fragment<ListContainerBinding>() {

    val viewModel: SoundEffectPageViewModel by viewModel()
    private val soundEffectViewModel: SoundEffectViewModel by sharedViewModel()

    /**
     * Read once on first access; it is null when there are no arguments or the stored value is not
     * a ListItem.Category.
     */
    val category by lazy {
        arguments?.getSerializable(ListItem.Category::class.qualifiedName) as? ListItem.Category
    }

    var parentListener: SoundEffectListFragment.ViewPagerAdapter.ParentFragmentRef? = null

    var itemAdapter: ListingAdapter by autoCleared { ListingAdapter(::onItemClick) }

    override fun getLayoutResId(): Int = R.layout.fragment_sound_effect_page

    override fun getViewModel2() = viewModel

    override fun ListContainerBinding.onBindingCreated() {
        recyclerView.adapter = itemAdapter
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Runs in the owner's lifecycle scope, so it is cancelled together with the view's
        // lifecycle.
        owner.lifecycleScope.launch { SoundEffectPageSubmit(this@SoundEffectPageFragment)(this) }
        viewModel.events.collectOnStart(owner) { event ->
            if (event is SoundEffectPageViewModel.Event.FavoriteChanged) {
                // The item is passed as the payload, so only the row at its position in the
                // current snapshot is rebound.
                itemAdapter.notifyItemChanged(itemAdapter.snapshot().indexOf(event.item), event.item)
            }
        }
    }

    /** The list's total count: the empty panel shows when the category has no sounds. */
    fun handleAction(totalCount: Int?) {
        // A null count keeps the empty panel hidden; only an exact 0 shows it.
        binding?.toolbar?.root?.isVisible = totalCount == 0
    }

    private fun onItemClick(item: ListItem, favouriteIcon: Boolean) {
        // Taps on rows that are not sounds are ignored.
        val audio = item as? ListItem.Item ?: return
        viewModel.viewModelScope.launch {
            if (favouriteIcon) {
                // The heart toggles the current state: a favourite is removed, and any other sound
                // is added.
                if (audio.isFavorite()) RemoveFavoriteAction(viewModel, audio).execute()
                else AddFavoriteAction(viewModel, audio).execute()
            } else {
                // The previous selection is cleared before the new one is set, so at most one
                // sound stays selected.
                viewModel.selectedItem.value?.let(viewModel::deselect)
                audio.setSelected(true)
                viewModel.select(audio)
                PlayAction(viewModel, audio).execute()
                // The shared view model is told last, after the page's own selection and playback
                // have started.
                soundEffectViewModel.selectSound(audio)
            }
        }
    }
}
