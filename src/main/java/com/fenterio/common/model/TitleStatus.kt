/*
 * Pairs a status code with a translation key whose field carries SkipSerialization.
 */
package com.fenterio.common.model

import app.annotation.SkipSerialization

import java.io.Serializable

data class TitleStatus(
    val code: StatusCode,
    @field:SkipSerialization
    val translationKey: String?
) : Serializable {
    /**
     * Gives only the code's name as JSON-style text, such as {"code":"X"}; translationKey is left
     * out.
     */
    override fun toString(): String {
        return "{\"code\":\"" + code.name + "\"}"
    }
}
