/*
 * Carries a chatbot's like and bookmark state with its like count as a Serializable value whose id
 * may be null.
 */
package app.chatbot.model2

import java.io.Serializable
import java.math.BigInteger

data class ChatBotDetailUpdate(
    val id: String?,
    val isLike: Boolean,
    val isBookMark: Boolean,
    val numLikes: BigInteger
) : Serializable
