/*
 * Describes a character with ids, display position, string timestamps and avatars; name and
 * avatars default to empty.
 */
package com.fenterio.common.model

data class Character(
    val id: String,
    val uuid: String,
    val name: String = "",
    val displayPosition: DisplayPosition,
    val status: String?,
    val avatars: List<Avatar> = emptyList(),
    val createdAt: String,
    val updatedAt: String?,
)
