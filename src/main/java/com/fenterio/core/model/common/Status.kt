package com.fenterio.core.model.common

import java.io.Serializable

/**
 * The publication status of a character, universe or scene.
 */
data class Status(
    val code: PersonaStatusCode?
) : Serializable {
    fun isBlocked(): Boolean = code == PersonaStatusCode.BLOCKED
}
