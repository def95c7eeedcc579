/*
 * Wraps a single non-null chat id as a serializable value.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class PersonaChatsId(
    val id: String,
) : Serializable
