package com.fenterio.common.model

import app.annotation.SkipSerialization as FieldMarker

import java.io.Serializable

data class TitleStatus(
    val code: StatusCode,
    @field:FieldMarker
    val translationKey: String?
) : Serializable {
    /**
     * Prints only the code, as {"code":"<name>"}; translationKey is always omitted.
     */
    override fun toString(): String {
        return "{\"code\":\"" + code.name + "\"}"
    }
}
