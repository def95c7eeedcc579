/*
 * Holds two user ids, one marked from and one marked to.
 */
package com.fenterio.data.request.user_hate

data class UpdateUserHate(
    val fromUserId: String,
    val toUserId: String
)
