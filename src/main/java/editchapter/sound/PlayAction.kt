/*
 * Makes the given item the playing item, replacing any previous one.
 */
package editchapter.sound

import app.listing.ListItem

class PlayAction(
    private val viewModel: SoundEffectPageViewModel, private val selected: ListItem.AudioItem
) {
    suspend fun execute() {
        viewModel.playingItem.value = selected
    }
}
