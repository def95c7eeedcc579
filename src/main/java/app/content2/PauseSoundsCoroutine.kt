/*
 * Pauses every playing sound of a SoundModule on the main thread, and launches a separate
 * coroutine for each paused item to report it stopped to the module's listener.
 */
package app.content2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PauseSoundsCoroutine(private val module: SoundModule<SoundItem>) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            module.players.entries.forEach { entry ->
                if (entry.player.isPlaying) {
                    entry.player.pause()
                    module.scope.launch { module.listener.onStop(entry.item) }
                }
            }
        }
    }
}
