/*
 * A keyword set with its mode, active flag, creator and updater details, where every field can be
 * null.
 */
package com.fenterio.core.model.common

data class CensorshipSets(
    val id: String?,
    val mode: String?,
    val isActive: Boolean?,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val keywords: List<Keyword>?
)
