/*
 * Wraps an inference id string, which toString prints with a label.
 */
package com.fenterio.common.model

data class AiInferencesId(val id: String) {
    override fun toString(): String {
        return "AiInferencesId(id=$id)"
    }
}
