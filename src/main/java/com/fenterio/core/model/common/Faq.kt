/*
 * Holds one FAQ entry for Gson, each field bound to the JSON key of the same name, with
 * displayOrder setting its place.
 */
package com.fenterio.core.model.common

import com.google.gson.annotations.SerializedName

data class Faq(
    @SerializedName("id")
    val id: String,
    @SerializedName("languageCode")
    val languageCode: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String	,
    @SerializedName("displayOrder")
    val displayOrder: Int	,
    )
