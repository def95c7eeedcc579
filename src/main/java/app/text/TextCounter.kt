package app.text

/** Character counters shown under text inputs, e.g. "12/500". */
object TextCounter {
    /** The count followed by its limit suffix: formatCount(12, "/500") gives "12/500". */
    fun formatCount(count: Int, suffix: String): String = "$count$suffix"
}
