/*
 * Holds one weekday category name for a single language code.
 */
package com.fenterio.common.model

import java.io.Serializable

data class WeekdayCategoryName(
    val id: String,
    val languageCode: String,
    val name: String
) : Serializable
