/*
 * Clears playingItem only when this item is the one playing; stopping any other item leaves
 * playback untouched.
 */
package editchapter.sound

import app.listing.ListItem

class StopAction(
    private val item: ListItem.AudioItem,
    private val viewModel: SoundEffectPageViewModel
) {
    suspend fun execute() {
        if (item == viewModel.playingItem.value) {
            viewModel.playingItem.value = null
        }
    }
}
