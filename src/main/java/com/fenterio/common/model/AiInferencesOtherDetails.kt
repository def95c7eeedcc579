/*
 * Carries the error list reported for an inference, which toString shows.
 */
package com.fenterio.common.model

import java.io.Serializable

data class AiInferencesOtherDetails(
    val errors: List<Errors>,
) : Serializable {
    override fun toString(): String {
        return "AiInferencesOtherDetails(errors=$errors)"
    }
}
