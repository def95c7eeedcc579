/*
 * Callback that releases the handle's view player only when the session exists, is not editable
 * and is visible.
 */
package app.content2

import callbacks.Callback

internal class PlayerReleaser(
    private val session: NarrativeAnimatedImage?,
    private val handle: PlayerHandle,
) : Callback {
    override fun call() {
        session?.takeIf { !it.editable && it.visible == true }
            ?.let { handle.view.player.release() }
    }
}
