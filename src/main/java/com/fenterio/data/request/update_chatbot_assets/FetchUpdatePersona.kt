package com.fenterio.data.request.update_chatbot_assets

import com.fenterio.core.model.common.CyreRel
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import java.io.Serializable

/**
 * The persona's new fields, sent as the body of a persona update; the persona's id goes in the path.
 */
data class FetchUpdatePersona(
    val name: String,
    val nickname: String,
    val priority: Int?,
    val introduction: String,
    val greeting: String,
    val voice: String,
    val background: String,
    val tagline: String,
    val category: String,
    val role: String,
    val style: String,
    val language: String,
    val summary: String,
    val coverImages: List<CoverImage?>,
    val thumbnail: String,
    val tags: List<Tag>,
    val status: Status,
    val triggerImages: List<CyreRel>,
    val isPublic: Boolean
) : Serializable
