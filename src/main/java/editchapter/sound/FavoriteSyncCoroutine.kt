package editchapter.sound

import org.joda.time.DateTime as DateTimeValue

class FavoriteSyncCoroutine(
    private val viewModel: SoundEffectViewModel
) {
    /**
     * Emits a new DateTimeValue so collectors of favoriteUpdates are notified.
     */
    suspend operator fun invoke() = viewModel.favoriteUpdates.emit(DateTimeValue())
}
