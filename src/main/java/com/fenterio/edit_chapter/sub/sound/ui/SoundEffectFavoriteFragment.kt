/*
 * Shows the user's favourite sound effects as a selectable list inside a parent fragment, and
 * plays and reports whichever favourite is tapped. Two view models work together: the page-level
 * SoundEffectPageViewModel holds the current selection, and the SoundEffectViewModel resolved from
 * the parent fragment supplies favourite updates and UI events and receives the chosen sound. Each
 * change in favourites resubmits the list. Each change in selection toggles the parent's apply
 * button.
 */
package com.fenterio.edit_chapter.sub.sound.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.ListContainerBinding
import app.databinding.TopupFragmentBinding as ListEmptyView
import app.extension.collectOnStart
import app.extension.collectLatestOnStart
import app.extension.showNotice
import kotlinx.coroutines.launch
import app.chatbot.flow.LoadStateBinder
import app.listing.ListItem
import app.listing.ListingAdapter
import app.soundeffect.submit.SoundEffectFavoriteSubmit
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import editchapter.sound.PlayAction
import editchapter.sound.SoundEffectPageViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import editchapter.sound.SoundEffectViewModel
import com.fenterio.R

class SoundEffectFavoriteFragment : Base2Fragment<ListContainerBinding>() {

	internal companion object {

		internal const val INITIAL_INDEX = 0
	}

	// The favourites list is a page of sounds: fragment_sound_effect_page's list and empty panel.
	override fun getLayoutResId(): Int = R.layout.fragment_sound_effect_page

	val viewModel: SoundEffectPageViewModel by viewModel()

	override fun getViewModel2() = viewModel

	/**
	 * Recreated for each view by autoCleared; the click's position argument is ignored and only
	 * the item is forwarded.
	 */
	var itemAdapter: ListingAdapter by autoCleared { ListingAdapter { item, _ -> onItemClick(item) } }

	/**
	 * Looked up on the parent fragment, so the first access must happen while this fragment is
	 * attached to one; lazy then keeps that instance for the fragment's lifetime.
	 */
	val soundEffectViewModel by lazy { requireParentFragment().getViewModel<SoundEffectViewModel>() }

	val loadStateBinder: LoadStateBinder by autoCleared {
		FavoriteLoadStateBinder(this, lifecycleScope, binding!!.toolbar)
	}

	var parentListener: SoundEffectParentFragment.FavoriteListener? = null

	override fun ListContainerBinding.onBindingCreated() {
		recyclerView.adapter = itemAdapter

		with(soundEffectViewModel) {
			launchWithInput(isFavoriteLoading, true)
		}
	}

	override fun observeState(owner: LifecycleOwner) {
		super.observeState(owner)

		// On ApplyEvent a notice appears only if something is selected; CategoriesLoaded needs no
		// handling in this list.
		soundEffectViewModel._uiEvents.collectOnStart(owner) { event ->
			when (event) {
				SoundEffectViewModel.ViewModelEvent.ApplyEvent -> {
					viewModel.selectedItem.value?.also { item ->
						showNotice(cancelable = true, action = { item })
					}
				}
				is SoundEffectViewModel.ViewModelEvent.CategoriesLoaded -> {
					// nothing
				}
			}
		}
		soundEffectViewModel.favoriteUpdates.collectLatestOnStart(owner) {
			// The favourites are (re)submitted each time they change, in the view's lifecycle scope.
			viewLifecycleOwner.lifecycleScope.launch { SoundEffectFavoriteSubmit(this@SoundEffectFavoriteFragment)(this) }
		}

		// Apply stays enabled exactly while a selection exists; a null selection disables it.
		viewModel.selectedItem.collectLatestOnStart(owner) { item ->
			parentListener?.setApplyEnabled(item != null)
		}
	}

	/** The favourites' total count: the empty panel shows when there are none. */
	fun handleAction(totalCount: Int) {
		loadStateBinder.onPositionChanged(totalCount)
	}

	private fun onItemClick(item: ListItem) {
		// Taps on anything other than a favourite are dropped.
		val favorite = item as? ListItem.Favorite ?: return
		viewModel.viewModelScope.launch {
			// The previous selection is cleared first, so at most one favourite stays selected;
			// only then is the new one marked, stored, played and passed to the parent's view
			// model.
			viewModel.selectedItem.value?.let(viewModel::deselect)
			favorite.setSelected(true)
			viewModel.select(favorite)
			PlayAction(viewModel, favorite).execute()
			soundEffectViewModel.selectSound(favorite)
		}
	}

	/**
	 * Supplies the favourites-specific empty text and makes retry reload the list through the
	 * adapter.
	 */
	class FavoriteLoadStateBinder(
		private val fragment: SoundEffectFavoriteFragment,
		impl: LifecycleCoroutineScope,
		binding: ListEmptyView,
	) : LoadStateBinder(impl, binding){
		override fun getEmptyMessage(): CharSequence? {
			// Returns null when the fragment has no context, for example after it has been
			// detached.
			return fragment.context?.getString(R.string.favorite_empty)
		}

		override fun onRetry() {
			fragment.lifecycleScope.launch { fragment.itemAdapter.refresh() }
		}
	}

}
