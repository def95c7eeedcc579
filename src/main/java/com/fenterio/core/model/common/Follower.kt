package com.fenterio.core.model.common

import datetime.DateTimeValue
import json.FieldName

data class Follower(
    @FieldName("follower")
    val user: User,
    val createdAt: DateTimeValue?,
    val updatedAt: DateTimeValue?,
    val isFollowing: Boolean,
    val isMine: Boolean = false
)
