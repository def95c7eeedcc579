/*
 * The flag is true only for the exact type PROHIBITED_CONTENT_DEDUCTED, and a null type gives
 * false.
 */
package com.fenterio.core.model.common

data class Alert(
    val type: String?,
) {
    val isProhibitedContentDeducted: Boolean
        get() = type == "PROHIBITED_CONTENT_DEDUCTED"
}
