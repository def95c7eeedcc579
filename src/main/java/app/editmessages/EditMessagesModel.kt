/*
 * Holds three non-null values and is Serializable, so it can pass through Java serialization.
 */
package app.editmessages

import java.io.Serializable

data class EditMessagesModel(
    val lastMessageId: String,
    val historyIndex: Int,
    val hasUsedReroll: Boolean,
) : Serializable
