/*
 * Pairs a user id with a map whose keys and values are strings.
 */
package com.fenterio.data.request.user

data class FetchFollowers(
    val userId: String,
    val queries: HashMap<String, String>
)
