/*
 * Holds one chat's data as an immutable value in which every field is nullable, so readers must
 * handle each absent value; as a data class, it compares and copies by value.
 */
package com.fenterio.core.model.common

import java.io.Serializable

/**
 * Java serialization fails unless each non-null nested value is also serializable.
 */
data class PersonaChats(
    val history: List<History>?,
    val id: String?,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val universe: Universe?,
    val persona: Persona?,
    val scene: Scene?,
    val callName: String?,
    val nsfw: Boolean?,
    val lastMessage: LastMessage?,
    val model: Model?,
    val user: User?,
    val type: String?,
    val refModelCode: String?,
    val refModel: ChatRefModel?,
    val isNovel: Boolean?,
    val alviLor: AlviLor?,
    val imageViewMode: Boolean?,
    val pinnedCyreRelId: String?,
    val lastTriggeredImageId: String?,

    val name: String?,
    val version: Int?,
    val isAdult: Boolean?,
    val languageCode: String?,
): Serializable
