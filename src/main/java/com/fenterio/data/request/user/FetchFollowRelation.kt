/*
 * Holds followerId and myUserId as two non-null strings with generated equals and copy.
 */
package com.fenterio.data.request.user

data class FetchFollowRelation(
    val followerId: String,
    val myUserId: String
)
