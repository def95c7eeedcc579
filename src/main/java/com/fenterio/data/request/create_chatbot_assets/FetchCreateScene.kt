/*
 * Carries scene-creation input as one immutable value; only name, provider and both lists are
 * non-null.
 */
package com.fenterio.data.request.create_chatbot_assets

import java.io.Serializable

/**
 * Serializing needs its CoverImage, Tag and Status values to be serializable.
 */
data class FetchCreateScene(
    val name: String,
    val place: String?,
    val timeFrame: String?,
    val otherDetails: String?,
    val privateOtherDetails: String?,
    val coverImages: List<CoverImage>,
    val provider: String,
    val tags: List<Tag>,
    val isAdult: Boolean?,
    val status: Status?,
) : Serializable
