package editchapter.sound

import datetime.DateTimeValue

class FavoriteSyncCoroutine(
    private val viewModel: SoundEffectViewModel
) {
    /**
     * Emits a new DateTimeValue so collectors of favoriteUpdates are notified.
     */
    suspend operator fun invoke() = viewModel.favoriteUpdates.emit(DateTimeValue())
}
