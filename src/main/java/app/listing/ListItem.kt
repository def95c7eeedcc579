/*
 * Sealed hierarchy of list-adapter rows: categories, subdivisions, filters, a single clear-filter
 * row, and audio rows of two kinds. viewType maps each subtype to a number through one when
 * expression, so any new subtype needs a branch there. Audio rows hold selection, now-playing and
 * favourite flags in private vars. Their setters mutate the row in place instead of producing a
 * copy.
 */
package app.listing

import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.Audio

sealed class ListItem : AdapterItem
{
    data class Category
    (

        override val id: String,
        val coverPath: String?,
        val name: String?

    ) : ListItem(), java.io.Serializable

    // Lets callers update any audio row without knowing whether it is an Item or a Favorite.
    sealed class AudioItem : ListItem()
    {
        abstract val audio: Audio
        abstract fun setFavorite(favorite: Boolean)
        abstract fun setNowPlaying(nowPlaying: Boolean)
        abstract fun setSelected(selected: Boolean)
    }

    // The flags are constructor properties, so they take part in equals and hashCode. A setter
    // call therefore changes how this row compares with an earlier copy. setFavorite does nothing
    // here because Favorite has no favourite flag.
    data class Favorite
    (

        override val id: String,
        val name: String?,
        override val audio: Audio,
        private var isSelected: Boolean,
        private var nowPlaying: Boolean

    ): AudioItem()
    {
        override fun setFavorite(favorite: Boolean) = Unit
        override fun setNowPlaying(nowPlaying: Boolean) { this.nowPlaying = nowPlaying }
        override fun setSelected(selected: Boolean) { this.isSelected = selected }
        fun getNowPlaying() = nowPlaying
    }

    // Unlike Favorite, this row keeps a favourite flag and exposes it through isFavorite. All
    // three flags still feed equals and hashCode.
    data class Item
    (

        override val id: String,
        val name: String?,
        override val audio: Audio,
        private var isSelected: Boolean,
        private var nowPlaying: Boolean,
        private var isFavorite: Boolean

    ): AudioItem()
    {
        override fun setFavorite(favorite: Boolean) { this.isFavorite = favorite }
        override fun setNowPlaying(nowPlaying: Boolean) { this.nowPlaying = nowPlaying }
        override fun setSelected(selected: Boolean) { this.isSelected = selected }
        fun getNowPlaying() = nowPlaying
        fun isFavorite() = isFavorite
    }

    // Subdivision and Filter accept a null id, unlike Category and ClearFilter.
    data class Subdivision(override val id: String?, val name: String?): ListItem()
    data class Filter(override val id: String?, val name: String?): ListItem()

    object ClearFilter: ListItem() { override val id = "clear-filter" }

    // The when must cover every concrete subtype. AudioItem needs no branch of its own because
    // Item and Favorite cover it. ClearFilter is matched by identity since it is an object.
    final override val viewType get() =

        when (this)
        {
            is Category -> 1
            is Subdivision -> 2
            ClearFilter -> 4
            is Filter -> 3
            is Item -> 5
            is Favorite -> 6
        }
}
