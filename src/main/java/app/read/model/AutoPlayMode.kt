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

    /** True for the playing speeds (a mode with a delay between taps). */
    fun isAutoPlayOn(): Boolean = delay != null

    /** The reader keeps the screen on while a speed plays (ReadFragmentBinding's root). */
    val keepScreenOn: Boolean get() = delay != null

    /** The speed the auto-play button shows: the speed a tap plays at when nothing plays yet. */
    val label: String get() = when (this) {
        Half -> "0.5x"
        Double -> "2x"
        else -> "1x"
    }
}
