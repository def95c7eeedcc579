package app.region

/**
 * Switches of the app's regional editions, fixed when the app is built. This build is the
 * Korean edition: the Taiwan (Chinese) edition's switch is off.
 */
object FeatureFlags {
    private const val TAIWAN_EDITION = false

    /** Chinese (the Taiwan region) may be picked as display language and region. */
    fun isTaiwanEnabled(): Boolean = TAIWAN_EDITION

    /** The same switch, as the region helpers (RegionUtilsKt) and the tutorial read it. */
    fun isEnabled(): Boolean = TAIWAN_EDITION

    /** The persona-creation screen's tabs are hidden (Taiwan edition). */
    fun isTabHidden(): Boolean = TAIWAN_EDITION

    object FeatureFlag {
        fun isEnabled(): Boolean = TAIWAN_EDITION
    }
}
