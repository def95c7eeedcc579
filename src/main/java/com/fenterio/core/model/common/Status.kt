package com.fenterio.core.model.common

import java.io.Serializable

/**
 * The publication status of a character, universe or scene.
 */
data class Status(
    val code: PersonaStatusCode?
) : Serializable {
    fun isBlocked(): Boolean = code == PersonaStatusCode.BLOCKED

    /** The code as an edit form can choose it: a blocked asset counts as unpublished. */
    val replaceBlockedCode: PersonaStatusCode?
        get() = if (code == PersonaStatusCode.BLOCKED) PersonaStatusCode.UNPUBLISHED else code
}
