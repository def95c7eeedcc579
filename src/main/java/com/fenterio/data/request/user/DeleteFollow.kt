/*
 * Holds followerId and myUserId as two non-null strings, compared by value in equals.
 */
package com.fenterio.data.request.user

data class DeleteFollow(
    val followerId: String,
    val myUserId: String
)
