/*
 * Same shape as UpdateDeviceToken: a user id plus a query map.
 */
package com.fenterio.data.request.user

data class UpdateUser(
    val userId: String,
    val queries: HashMap<String, Any>
)
