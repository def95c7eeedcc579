/*
 * Share link item that uses a default cover image when imagePath is null; categories [a, b] become
 * "#a #b", and null categories give null.
 */
package com.fenterio.common.model

data class NorlaRioLinkItem(
    override val url: String, val title: String?,
    val buttonName: String,
    private val categories: List<String>?,
    private val imagePath: String?,
) : ShareLinkItem(url) {

    val coverImage
        get() = imagePath ?: "https://asset.storyapp.example/background/background-image.png"

    // Categories as space-separated hashtags
    val category
        get() = categories?.joinToString(" ") { "#" + it }
}
