/*
 * Models a serializable weekday category for Gson, mapping JSON keys onto differently named
 * properties.
 */
package com.fenterio.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WeekdayCategory(
    @field:SerializedName("code") val id: String,
    val displayOrder: Int = -1,
    val isVisible: Boolean = false,
    @field:SerializedName("weekdayCategoryNames") val categoryNames: List<WeekdayCategoryName>? = null
) : Serializable {
    /**
     * Returns the id, which Gson fills from the JSON "code" key.
     */
    fun getParam(): String = id
}
