/*
 * Carries persona-creation input as one immutable value: name, provider and the three lists are
 * required, and every other field may be null.
 */
package com.fenterio.data.request.create_chatbot_assets

import com.fenterio.core.model.common.CyreRel
import java.io.Serializable

/**
 * Java serialization of an instance needs the CoverImage, Tag, Status and CyreRel values it holds
 * to be serializable too.
 */
data class FetchCreatePersona(
    val name: String,
    val introduction: String?,
    val age: Int?,
    val job: String?,
    val gender: String?,
    val speakingStyle: String?,
    val personality: String?,
    val favorites: String?,
    val firstMessage: String?,
    val universeId: String?,
    val sceneId: String?,
    val otherDetails: String?,
    val privateOtherDetails: String?,
    val coverImages: List<CoverImage>,
    val provider: String,
    val tags: List<Tag>,
    val isAdult: Boolean?,
    val status: Status?,
    val triggerImages: List<CyreRel>
) : Serializable
