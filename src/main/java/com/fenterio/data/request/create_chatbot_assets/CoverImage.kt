/*
 * Describes an image by url, display order, size and ids, with a factory that builds one by
 * copying the fields of a CoverImages value.
 */
package com.fenterio.data.request.create_chatbot_assets

import com.fenterio.core.model.common.CoverImages

data class CoverImage(
    val url: String,
    val displayOrder: Int,
    val width: Int,
    val height: Int,
    val imageId: String,
    val inferenceId: String? = null,
    val isAnimated: Boolean? = null
) {
    companion object {
        /**
         * Renames imagePath to url and copies every other field under the same name, so null
         * inferenceId or isAnimated stay null.
         */
        fun newInstance(coverImages: CoverImages): CoverImage {
            return CoverImage(
                url = coverImages.imagePath,
                displayOrder = coverImages.displayOrder,
                width = coverImages.width,
                height = coverImages.height,
                imageId = coverImages.imageId,
                inferenceId = coverImages.inferenceId,
                isAnimated = coverImages.isAnimated
            )
        }
    }
}
