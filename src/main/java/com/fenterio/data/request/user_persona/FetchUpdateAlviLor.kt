package com.fenterio.data.request.user_persona

import com.fenterio.data.request.create_chatbot_assets.CoverImage
import java.io.Serializable

/**
 * Same fields as FetchCreateAlviLor; name stays required even on update.
 */
data class FetchUpdateAlviLor(
    val name: String,
    val age: Int?,
    val job: String?,
    val gender: String?,
    val personality: String?,
    val favorites: String?,
    val coverImages: List<CoverImage>?
): Serializable
