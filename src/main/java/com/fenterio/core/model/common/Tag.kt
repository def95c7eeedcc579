/*
 * Serializable tag with all fields non-null; timestamps are kept as raw strings.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class Tag(
    val id: String,
    val displayOrder: Int,
    val name: String,
    val createdAt: String,
    val updatedAt: String,
) : Serializable
