/*
 * Holds a scene's editable fields as one immutable, Java-serializable value.
 */
package com.fenterio.data.request.update_chatbot_assets

import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import java.io.Serializable

/**
 * Serializing fails unless every held CoverImage, Tag and Status is Serializable too; isAdult
 * defaults to false.
 */
data class FetchUpdateScene(
    val name: String,
    val place: String?,
    val timeFrame: String?,
    val otherDetails: String?,
    val privateOtherDetails: String?,
    val coverImages: List<CoverImage>,
    val provider: String,
    val tags: List<Tag>,
    val status: Status?,
    val isAdult: Boolean = false
) : Serializable
