/*
 * Holds a universe's editable fields, public and private, as one immutable, Java-serializable
 * value.
 */
package com.fenterio.data.request.update_chatbot_assets

import com.fenterio.core.model.common.WorldBooks
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import java.io.Serializable

/**
 * Serializing fails unless held CoverImage, Tag, Status and WorldBooks objects are Serializable;
 * worldBooks, unlike the relationship lists, may be null.
 */
data class FetchUpdateUniverse(
    val name: String,
    val introduction: String?,
    val relationships: List<String>,
    val privateRelationships: List<String>,
    val otherDetails: String?,
    val privateOtherDetails: String?,
    val coverImages: List<CoverImage>,
    val provider: String,
    val tags: List<Tag>,
    val status: Status?,
    val worldBooks: List<WorldBooks>?,
    val platform: String,
    val isAdult: Boolean = false
) : Serializable
