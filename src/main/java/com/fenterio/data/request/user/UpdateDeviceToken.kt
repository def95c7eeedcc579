/*
 * Pairs a user id with a map of named query values.
 */
package com.fenterio.data.request.user

data class UpdateDeviceToken(
    val userId: String,
    val queries: HashMap<String, Any>
)
