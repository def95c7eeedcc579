package app.read.model

/**
 * The reader's auto-play: off or disabled, playing at normal, half or double speed, or finished
 * at the chapter's end. Each playing speed waits its own delay before the next tap.
 */
enum class AutoPlayMode(private val delay: Long?) {
    Off(null),
    Disable(null),
    Normal(2000L),
    Half(4000L),
    Double(1000L),
    Finished(null);

    /** The wait before the next automatic tap, or null when the mode does not play. */
    fun delayMillis(): Long? = delay
}
