/*
 * Declares only read-only properties and gives none a default, so every implementer must supply
 * each one, and code typed against IPersona reads any implementer alike.
 */
package com.fenterio.core.model.common.request

import com.fenterio.core.model.common.CoverImages
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Statistics
import com.fenterio.core.model.common.Status
import com.fenterio.core.model.common.Tag
import com.fenterio.core.model.common.Universe
import com.fenterio.core.model.common.User

/**
 * The fields a character (persona) shows and edits, shared by Persona and PersonaUpdatable.
 */
interface IPersona {
    val coverImages: List<CoverImages>?
    val tags: List<Tag>
    /**
     * id and name are non-null, unlike most text fields below, which may be null.
     */
    val id: String
    val createdAt: String?
    val createdBy: String?
    val updatedAt: String?
    val updatedBy: String?
    val firstMessage: String?
    val introduction: String?
    val name: String
    val job: String?
    val gender: String?
    val age: Int?
    val personality: String?
    val speakingStyle: String?
    val favorites: String?
    val otherDetails: String?
    val privateOtherDetails: String?
    val isVisible: Boolean
    /**
     * This flag is a separate field from status, whose isBlocked() checks the status code instead.
     */
    val isBlocked: Boolean
    val isCustomizable: Boolean
    val universe: Universe?
    val provider: String
    val scene: Scene?
    val isLiked: Boolean
    /**
     * Each of its counters is a nullable BigInteger, so any count may be missing.
     */
    val statistics: Statistics?
    val user: User?
    val isAdult: Boolean?
    val isHideOtherDetails: Boolean?
    val status: Status?
    val hasCyreRel: Boolean?
    val isBookmarked: Boolean?
    val isBlockedByUser: Boolean?
}
