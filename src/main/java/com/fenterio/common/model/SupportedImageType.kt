package com.fenterio.common.model

/** The image formats the app uploads, by MIME type. */
enum class SupportedImageType(val mimeType: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    WEBP("image/webp");

    companion object {
        /** The picker filter for any image. */
        const val allImagesType = "image/*"

        fun isSupported(mimeType: String?): Boolean = entries.any { it.mimeType == mimeType }
    }
}
