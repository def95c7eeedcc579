/*
 * Immutable serializable provider record with nullable audit fields, required names and an integer
 * display order.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class Provider(
    val id: String,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val name: String,
    val displayName: String,
    val displayOrder: Int
):Serializable
