package com.fenterio.core.model.common

import java.io.Serializable

/**
 * Wrapper for object ID references.
 *
 * @property id The ID of the referenced object
 */
data class IdReference(
    val id: String
):Serializable
