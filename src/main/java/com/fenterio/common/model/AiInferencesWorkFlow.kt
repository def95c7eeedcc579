/*
 * Describes the workflow behind an inference; its required type string decides
 * AiInferences.aiImageType, and toString lists every field.
 */
package com.fenterio.common.model

import java.io.Serializable

data class AiInferencesWorkFlow(
    val id: String,
    val version: String?,
    val coverImageUrl: String?,
    val displayName: String?,
    val type: String,
) : Serializable {
    override fun toString(): String {
        return "AiInferencesWorkFlow(id=$id, version=$version, coverImageUrl=$coverImageUrl, displayName=$displayName, type=$type)"
    }
}
