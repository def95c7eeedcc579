/*
 * Pairs a user id with a Gson JsonObject, stored by reference rather than copied.
 */
package com.fenterio.data.request.user

import com.google.gson.JsonObject

data class DeleteUser(
    val userId: String,
    val jsonObject: JsonObject
)
