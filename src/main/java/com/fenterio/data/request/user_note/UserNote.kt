/*
 * Describes a note record where only id and chat are non-null.
 */
package com.fenterio.data.request.user_note

import java.io.Serializable

data class UserNote(
    val id: String,
    val title: String?,
    val note: String?,
    val displayOrder: Int?,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val isActive: Boolean?,
    val isFree: Boolean?,
    val chat: Chat
): Serializable {
    /**
     * Must stay Serializable, since Java serialization of a UserNote writes its Chat too.
     */
    data class Chat(
        val id: String,
        val createdBy: String?
    ): Serializable
}
