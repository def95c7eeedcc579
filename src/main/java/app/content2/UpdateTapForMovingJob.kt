package app.content2

/**
 * Emits the given state to [busyFlow].
 *
 * @param paused The state to emit.
 */
internal suspend fun ContentModule.updateTapForMoving(paused: Boolean) {
    // The value is emitted unchanged, so collectors of busyFlow receive true when paused.
    busyFlow.emit(paused)
}
