package app.profile

/**
 * The profile's two tabs, in pager order: the user's own assets, then the ones they liked.
 */
enum class AssetSource {
    Assets,
    Liked;

    companion object {
        /** The tab at a pager position, or null for a position past the last tab. */
        fun fromPosition(position: Int): AssetSource? = entries.getOrNull(position)
    }
}
