/*
 * Holds a single Gson JsonObject as its whole content, unlike the map-based requests.
 */
package com.fenterio.data.request.user

import com.google.gson.JsonObject

data class UpdatePassword(
    val jsonObject: JsonObject
)
