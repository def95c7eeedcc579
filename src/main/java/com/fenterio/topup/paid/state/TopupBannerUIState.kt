/*
 * Holds one banner's language, texts, link and visibility; Gson reads the JSON key "visible" into
 * the private isVisible field.
 */
package com.fenterio.topup.paid.state

import com.google.gson.annotations.SerializedName

data class TopupBannerUIState(
    val language: String?,
    val title: String?,
    val description: String?,
    @field:SerializedName("visible")
    private val isVisible: Boolean?,
    val externalLink: String?
) {
    fun isVisible(): Boolean? = isVisible

    fun isExternalLinkEmpty(): Boolean {
        // Both null and "" count as empty.
        return externalLink.isNullOrEmpty()
    }
}
