/*
 * Holds one follower entry; Gson reads the user from the JSON "follower" key, and timestamps are
 * Joda DateTime.
 */
package com.fenterio.core.model.common

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class Follower(
    @SerializedName("follower")
    val user: User,
    val createdAt: DateTime?,
    val updatedAt: DateTime?,
    val isFollowing: Boolean,
    val isMine: Boolean = false
)
