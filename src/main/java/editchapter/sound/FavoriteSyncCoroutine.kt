package editchapter.sound

import org.joda.time.DateTime

class FavoriteSyncCoroutine(
    private val viewModel: SoundEffectViewModel
) {
    /**
     * Emits a new DateTime so collectors of favoriteUpdates are notified.
     */
    suspend operator fun invoke() = viewModel.favoriteUpdates.emit(DateTime())
}
