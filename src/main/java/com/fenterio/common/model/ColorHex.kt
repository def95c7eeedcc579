/*
 * Wraps a hex color string and turns it into a content body.
 */
package com.fenterio.common.model

import java.io.Serializable

data class ColorHex(val hex: String) : Serializable {
    /**
     * Only all-upper or all-lower white matches, so "#FfFfFf" returns false.
     */
    fun isWhite() = hex == "#FFFFFF" || hex == "#ffffff"

    fun toBody() = Content.Body(colorHex = this@ColorHex.hex)
}
