package com.fenterio.core.model.common

import java.io.Serializable

/**
 * Model Entity.
 */

data class Model(
    val id: String,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val name: String,
    val family: String,
    val displayName: String,
    val displayOrder: String,
    val provider: Provider
) : Serializable
