/*
 * Pairs a user id with a string-to-string map, kept mutable through its reference.
 */
package com.fenterio.data.request.user

data class FetchFollowing(
    val userId: String,
    val queries: HashMap<String, String>
)
