/*
 * Serializable reference to a parent message by an id that may be null.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class ParentMessage(
    val id: String?
) : Serializable
