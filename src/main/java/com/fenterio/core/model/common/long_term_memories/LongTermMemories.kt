/*
 * Immutable, Java-serializable record of one long-term memory linked to a chat by chatId, with
 * creation, update and deletion times and actors all held as nullable strings.
 */
package com.fenterio.core.model.common.long_term_memories

import java.io.Serializable

data class LongTermMemories(
    val id: String?,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val deletedAt: String?,
    val deletedBy: String?,
    val title: String?,
    val content: String?,
    val isLocked: Boolean?,
    val isActive: Boolean?,
    val chatId: String?,
): Serializable {
    /**
     * Prints every field in declaration order, including the full content text.
     */
    override fun toString(): String {
        return "LongTermMemories(id=$id, createdAt=$createdAt, createdBy=$createdBy, updatedAt=$updatedAt," +
                " updatedBy=$updatedBy, deletedAt=$deletedAt, deletedBy=$deletedBy, title=$title, content=$content," +
                " isLocked=$isLocked, isActive=$isActive, chatId=$chatId)"
    }
}
