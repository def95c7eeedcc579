/*
 * Same shape as Follower, but the user field keeps its own JSON name.
 */
package com.fenterio.core.model.common

import org.joda.time.DateTime

data class Following(
    val user: User,
    val createdAt: DateTime?,
    val updatedAt: DateTime?,
    val isFollowing: Boolean,
    val isMine: Boolean = false
)
