// Moved verbatim from SoundEffectFavoriteFragment: another version's members, written
// against BaseSoundEffectFragment's player state (SoundEffectEvents.ItemEvent, updateItem,
// deselect on the sound view model), which no file of this tree holds; the tree's favourites list
// keeps its selection and play state in SoundEffectPageViewModel.

		Je.M(viewModel.selectedItem).observeLatest(owner) { item ->
			val data = soundEffectViewModel.selectedCategory.value
			soundEffectViewModel.deselect(item)
			data?.also(viewModel::deselect)

			// Only the row with a matching id is redrawn, with the item as payload; an id not
			// among the loaded items redraws nothing.
			adapter.items().indexOfFirstOrNull { it.id == item?.id }?.also { pos ->
				adapter.notifyItemChanged(pos, item)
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
