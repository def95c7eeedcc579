/*
 * Carries the details for creating a persona; only name must be present, and every other field,
 * cover images included, may be null.
 */
package com.fenterio.data.request.user_persona

import com.fenterio.data.request.create_chatbot_assets.CoverImage
import java.io.Serializable

data class FetchCreateAlviLor(
    val name: String,
    val age: Int?,
    val job: String?,
    val gender: String?,
    val personality: String?,
    val favorites: String?,
    val coverImages: List<CoverImage>?
): Serializable
