package app.profile

/** The tabs of a profile, in tab order: the user's own assets, then what they liked. */
enum class AssetSource {
    Assets,
    Liked;

    companion object {
        /** The tab at [position], or null past the last one. */
        fun fromPosition(position: Int): AssetSource? = entries.getOrNull(position)
    }
}
