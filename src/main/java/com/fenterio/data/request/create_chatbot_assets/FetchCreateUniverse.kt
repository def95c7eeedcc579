/*
 * Carries the data for creating a universe, pairing public relationship and detail fields with
 * private counterparts.
 */
package com.fenterio.data.request.create_chatbot_assets

import com.fenterio.core.model.common.WorldBooks
import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can be passed through Java object serialization.
 */
data class FetchCreateUniverse(
    val name: String,
    val introduction: String?,
    val relationships: MutableList<String>,
    val privateRelationships: MutableList<String>,
    val otherDetails: String?,
    val privateOtherDetails: String?,
    val coverImages: List<CoverImage>,
    val provider: String,
    val tags: List<Tag>,
    val isAdult: Boolean?,
    val status: Status?,
    val worldBooks: List<WorldBooks>?
) : Serializable
