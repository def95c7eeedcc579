/*
 * Starts audio for a reader item on the module's scope. Duplicate requests are ignored, the source
 * is fetched to a local file off the main thread, and the new player is registered. Any player it
 * displaces is released, removed and reported stopped.
 */
package app.content2

import android.content.Context
import logging.AppLogger
import com.fenterio.read.ui.ReadFragment
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun SoundModule.unPlay(context: Context, item: ReadFragment.AudioItem) {
    scope.launch {
        if (players.find(item) != null) {
            AppLogger.log("duplicated audio play request")
            return@launch
        }
        val path = try {
            withContext(Dispatchers.IO) {
                resolveAudioPath(context = context, item = item)
            }
        } catch (e: Exception) {
            AppLogger.error(Throwable(message = "audio-ex", cause = e))
            return@launch
        }
        if (path == null) {
            return@launch
        }
        val player = createPlayer(path = path) ?: return@launch
        val previous = players.add(item, player)
        if (previous != null) {
            previous.player.release()
            players.remove(previous.item)
            listener.onStop(previous.item)
        }
    }
}

private fun resolveAudioPath(context: Context, item: ReadFragment.AudioItem): String? {
    // get() blocks until Glide has the file, which is why the caller runs it on Dispatchers.IO and
    // catches its exceptions.
    val file = Glide.with(context)
        .asFile()
        .load(item.sourcePath)
        .submit()
        .get()
    return file?.absolutePath
}
