/*
 * Holds the display data for one chatbot slot card: cover image URLs, title text, description,
 * icon flags, tag text, and bubble and like counts.
 */
package app.chatbot.model2

import com.fenterio.core.model.common.CoverImage

import java.math.BigInteger

/**
 * Fulfils CoverImage through the two overridden image fields, where only animatedCoverImage may be
 * null.
 */
data class ChatBotCommonSlotModel(
    override val staticCoverImage: String,
    override val animatedCoverImage: String?,
    val slotTitle: Int?,
    val title: String,
    val description: String,
    val isShowPrivateIcon: Boolean,
    val isShowWorldBooksIcon: Boolean= false,
    val hasCyreRel: Boolean = false,
    val tags: String,
    val numBubbles: BigInteger,
    val numLikes: BigInteger,
    val isShowMore: Boolean= false,
    val isAdult: Boolean?,
) : CoverImage
