package com.fenterio.core.model.common

import org.joda.time.DateTime as DateTimeValue
import com.google.gson.annotations.SerializedName as FieldName

data class Follower(
    @FieldName("follower")
    val user: User,
    val createdAt: DateTimeValue?,
    val updatedAt: DateTimeValue?,
    val isFollowing: Boolean,
    val isMine: Boolean = false
)
