/*
 * Plays sound items through a bounded registry of MediaPlayer instances and reports starts and
 * stops to a Listener. play fetches each source file with Glide, builds a player whose callbacks
 * come back to this module, and registers it, evicting the oldest entry once capacity is passed.
 * onPrepared starts playback, onCompletion repeats or ends by repeatCount, onError drops the
 * player, and clear releases everything.
 */
package app.content2

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

internal class SoundModule<S: SoundItem>(val scope: LifecycleCoroutineScope, capacity: Int, val listener: Listener<S>): MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    val players = PlayerRegistry<S>(capacity)
    private var currentLoop = 0

    private val audioAttributes by lazy(AudioAttributesFactory())

    /**
     * Returns an unprepared player wired to this module's callbacks, or null if any step throws;
     * created keeps the partly configured player so it can be released.
     */
    private fun createPlayer(dataSource: String): MediaPlayer? {
        var created: MediaPlayer? = null
        return try {
            MediaPlayer().also { created = it }.apply {
                setOnCompletionListener(this@SoundModule)
                setOnPreparedListener(this@SoundModule)
                setOnErrorListener(this@SoundModule)
                setAudioAttributes(audioAttributes)
                setDataSource(dataSource)
            }
        } catch (ex: Exception) {
            AppLogger.log("sound-module - ${ex.message}")
            created?.release()
            null
        }
    }

    /**
     * Runs in a coroutine on scope; an item already in the registry is logged and ignored.
     */
    fun play(context: Context, item: S) {
        scope.launch {
            if (players.findByItem(item) != null) {
                AppLogger.log("duplicated audio play request")
                return@launch
            }
            try {
                // Glide's get blocks until the file is ready, so it runs on the IO dispatcher; a
                // thrown failure is logged, and either a failure or a null file skips playback.
                withContext(Dispatchers.IO) {
                    Glide.with(context).asFile().load(item.sourcePath).submit().get()?.absolutePath
                }
            } catch (ex: Exception) {
                AppLogger.logException(Throwable("audio-ex", ex))
                null
            }?.let(::createPlayer)?.apply {
                prepareAsync()
                // With capacity 2, registering a third item returns the first entry, which is
                // released, unregistered and reported stopped.
                players.add(item, this)?.let {
                    it.player.release()
                    it.item.also(players::remove).also { item -> listener.onStop(item) }
                }
            }
        }
    }

    fun clear() {
        scope.launch {
            withContext(Dispatchers.Main) {
                currentLoop = 0
                // onEach returns the same list, so the trailing clear empties it only after every
                // player is released.
                players.entries
                    .onEach { pair ->
                        pair.player.release()
                        scope.launch { listener.onStop(pair.item) }
                    }
                    .clear()
                players.entryByItem.clear()
            }
        }
    }

    /**
     * A repeatCount of -1 loops forever; otherwise the item's flag turns false and a stop is
     * reported, but the player is not released and its entry stays registered.
     */
    override fun onCompletion(player: MediaPlayer?) {
        players.findByPlayer(player)?.let { entry ->
            val item = entry.item
            if (item.repeatCount == -1) {
                player?.seekTo(0)
                player?.start()
            } else {
                if (item.repeatCount > 1) {
                    // currentLoop is shared by every player and reset in clear() and after the last repeat. With
                    // repeatCount 3 starting from 0, the first two completions restart playback,
                    // so the sound plays three times.
                    if ((currentLoop + 1) < item.repeatCount) {
                        currentLoop++
                        player?.seekTo(0)
                        player?.start()
                    } else {
                        currentLoop = 0
                        players.entryByItem[item] = false
                        scope.launch { listener.onStop(entry.item) }
                    }
                } else {
                    players.entryByItem[item] = false
                    scope.launch { listener.onStop(entry.item) }
                }
            }
        }
    }

    /**
     * Releases and unregisters the failing player without reporting a stop; returning false makes
     * MediaPlayer call onCompletion next, which then finds no entry.
     */
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        AppLogger.logError("sound-module-error::what::$what, extra::$extra")
        players.findByPlayer(player)?.let {
            it.player.release()
            players.remove(it.item)
        }
        return false
    }

    /**
     * Starts the player, then reports a start only if it is still registered.
     */
    override fun onPrepared(player: MediaPlayer?) {
        player?.start()
        players.findByPlayer(player)?.let { entry ->
            scope.launch { listener.onStart(entry.item) }
        }
    }

    /**
     * Entries are kept oldest first; entryByItem maps each registered item to true while it plays
     * and to false once it finishes.
     */
    class PlayerRegistry<S : SoundItem>(private val capacity: Int) {
        val entries = mutableListOf<PlayerEntry<S>>()
        val entryByItem = mutableMapOf<S, Boolean>()

        /**
         * Returns the newest entry for an item, while findByPlayer returns the oldest entry for a
         * player.
         */
        fun findByItem(item: S) = entries.lastOrNull { item == it.item }

        fun findByPlayer(player: MediaPlayer?): PlayerEntry<S>? =
            entries.firstOrNull { player == it.player }

        // Returns the oldest entry once the capacity is exceeded
        fun add(item: S, player: MediaPlayer): PlayerEntry<S>? {
            entries.add(PlayerEntry(item, player))
            entryByItem[item] = true
            // With capacity 1, a second add keeps both entries and returns the first; removal is
            // left to the caller.
            return entries.first().takeIf { entries.size > capacity }
        }

        fun remove(item: S) {
            entries.firstOrNull { it.item == item }?.let(entries::remove)
            entryByItem.remove(item)
        }
    }

    class PlayerEntry<S : SoundItem>(val item: S, val player: MediaPlayer)

    interface Listener<S: SoundItem> {
        suspend fun onStart(item: S)
        suspend fun onStop(item: S)
    }

}
