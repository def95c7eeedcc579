/*
 * On the main thread, restarts each paused player whose flag is true and reports each start to the
 * listener in its own coroutine. A missing flag counts as false.
 */
package app.content2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun SoundModule.resume() {
    scope.launch {
        withContext(Dispatchers.Main) {
            players.entries.forEach { (item, player) ->
                if (!player.isPlaying && players.flags[item] == true) {
                    player.start()
                    scope.launch {
                        listener.onStart(item = item)
                    }
                }
            }
        }
    }
}
