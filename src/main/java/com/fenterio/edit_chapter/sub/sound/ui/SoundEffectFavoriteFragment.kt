package com.fenterio.edit_chapter.sub.sound.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.CommonRecyclerBinding2
import databinding.ListEmptyView
import app.extension.bindViewModel
import extensions.observe
import app.extension.collectLatestOnStart as observeLatest
import app.extension.showNotice
import kotlinx.coroutines.launch
import app.chatbot.flow.LoadStateBinder
import loadstate.StateViewBinder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.extension.indexOfFirstOrNull
import viewmodel.SoundEffectEvents
import editchapter.sound.SoundEffectViewModel
import com.fenterio.R

class SoundEffectFavoriteFragment : BaseSoundEffectFragment<CommonRecyclerBinding2>() {

	internal companion object {

		internal const val INITIAL_INDEX = 0
	}

	override val layoutResId: Int = R.layout.list_common

	/**
	 * Resolved from the parent fragment, so this tab shares one SoundEffectViewModel with its
	 * sibling tabs.
	 */
	val soundEffectViewModel by lazy { requireParentFragment().getViewModel<SoundEffectViewModel>() }

	override val loadStateBinder: StateViewBinder by lazy {
		FavoriteLoadStateBinder(this, lifecycleScope, ListEmptyView.inflate(layoutInflater))
	}

	var parentListener: SoundEffectParentFragment.FavoriteListener? = null

	override fun bind(binding: CommonRecyclerBinding2) {
		bindViewModel(viewModel)
		binding.recyclerView.adapter = adapter

		with(soundEffectViewModel) {
			launchWithInput(isFavoriteLoading, true)
		}
	}

	override fun observeState(owner: LifecycleOwner) {
		super.observeState(owner)

		soundEffectViewModel.events.observe(owner) { event ->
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
		soundEffectViewModel.favoriteUpdates.observe(owner) {
			// refresh() suspends, so it runs in lifecycleScope and is cancelled when the fragment
			// is destroyed.
			lifecycleScope.launch { adapter.refresh() }
		}

		Je.M(viewModel.selectedItem).observeLatest(owner) { item ->
			val data = soundEffectViewModel.selectedCategory.value
			soundEffectViewModel.deselect(item)
			data?.also(viewModel::deselect)

			// Only the row with a matching id is redrawn, with the item as payload; an id not
			// among the loaded items redraws nothing.
			adapter.items().indexOfFirstOrNull { it.id == item?.id }?.also { pos ->
				adapter.notifyItemChanged(pos, item)
			}

			// Apply is enabled only while an item is selected.
			parentListener?.setApplyEnabled(item != null)
		}
	}

	override fun handleState(event: SoundEffectEvents.ItemEvent) {
		when (event) {
			is SoundEffectEvents.ItemEvent.CategoriesLoaded -> {
				val cate = soundEffectViewModel.selectedCategory.value

				// Selection in both view models is cleared only when the loaded item is the
				// selected category.
				if (cate?.id == event.item.id) {
					viewModel.select(null)
					soundEffectViewModel.deselect(null)
				}

				updateItem(event.item)
			}
			is SoundEffectEvents.ItemEvent.FavoriteChanged -> {
				// loadFavorites() suspends; running it in the view model's scope lets it finish
				// even if this view is gone.
				soundEffectViewModel.viewModelScope.launch { soundEffectViewModel.loadFavorites() }
			}
			is SoundEffectEvents.ItemEvent.Empty -> {
				// nothing
			}
		}
	}

	class FavoriteLoadStateBinder(
		private val fragment: SoundEffectFavoriteFragment,
		impl: LifecycleCoroutineScope,
		binding: ListEmptyView,
	) : LoadStateBinder(impl, binding){
		override fun getEmptyMessage(): CharSequence? {
			// Returns null while the fragment is detached and has no context.
			return fragment.context?.getString(R.string.favorite_empty)
		}

		override fun onRetry() {
			fragment.lifecycleScope.launch { fragment.adapter.refresh() }
		}
	}

}
