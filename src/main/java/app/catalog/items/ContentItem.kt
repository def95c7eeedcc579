/*
 * Defines the three kinds of catalog entry that ContentAdapter shows, each reporting the view type
 * that chooses its row. Character, Universe and Scene carry mostly the same listing fields. They
 * differ only in the last flags: Character has hasCyreRel and Universe has hasWorldBook.
 */
package app.catalog.items

import com.fenterio.common.model.AdapterItem
import java.math.BigInteger

/**
 * Because the class is sealed, the when in viewType covers every subclass without an else branch.
 * Adding a subclass therefore needs a new number here and a matching case in
 * ContentAdapter.viewHolder.
 */
sealed class ContentItem : AdapterItem {

    // View types matched by ContentAdapter.viewHolder
    override val viewType: Int get() = when (this) {
        is Character -> 1
        is Universe -> 2
        is Scene -> 3
    }

    data class Character(
        override val id: String,
        val name: String?,
        val introduction: String?,
        val isAdult: Boolean?,
        val coverImages: List<String>?,
        val tags: List<String>?,
        val numBubbles: BigInteger,
        val writerName: String?,
        val hasCyreRel: Boolean,
        val numLikes: BigInteger
    ) : ContentItem()

    data class Universe(
        override val id: String,
        val name: String?,
        val introduction: String?,
        val isAdult: Boolean?,
        val coverImages: List<String>?,
        val tags: List<String>?,
        val numBubbles: BigInteger,
        val writerName: String?,
        val numLikes: BigInteger,
        val hasWorldBook: Boolean?
    ): ContentItem()

    data class Scene(
        override val id: String,
        val name: String?,
        val introduction: String?,
        val isAdult: Boolean?,
        val coverImages: List<String>?,
        val tags: List<String>?,
        val numBubbles: BigInteger,
        val writerName: String?,
        val numLikes: BigInteger
    ): ContentItem()
}
