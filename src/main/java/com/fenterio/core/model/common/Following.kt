package com.fenterio.core.model.common

import org.joda.time.DateTime as DateTimeValue

data class Following(
    val user: User,
    val createdAt: DateTimeValue?,
    val updatedAt: DateTimeValue?,
    val isFollowing: Boolean,
    val isMine: Boolean = false
)
