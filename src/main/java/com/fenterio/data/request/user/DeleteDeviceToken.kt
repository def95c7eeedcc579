/*
 * Pairs a user id with a string-keyed map of non-null values of any type.
 */
package com.fenterio.data.request.user

data class DeleteDeviceToken(
    val userId: String,
    val queries: HashMap<String, Any>
)
