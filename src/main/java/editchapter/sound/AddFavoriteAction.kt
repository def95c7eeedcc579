/*
 * Calls useCase.fetchFavoriteStatus with the item's audio id; only on success does it flag the
 * item favorite and emit FavoriteChanged, otherwise nothing changes.
 */
package editchapter.sound

import app.listing.ListItem

class AddFavoriteAction(
    private val viewModel: SoundEffectPageViewModel, private val item: ListItem.AudioItem
) {
    suspend fun execute() {
        val id = item.audio.id
        val result = viewModel.useCase.fetchFavoriteStatus(id)
        if (result.isSuccess) {
            item.setFavorite(true)
            viewModel.events.emit(SoundEffectPageViewModel.Event.FavoriteChanged(item))
        }
    }
}
