/*
 * Models a profile keyed by a required id with all other fields nullable, and derives its cover
 * image paths from coverImages.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class AlviLor(
    val id: String,
    val name: String?,
    val age: Int?,
    val job: String?,
    val gender: String?,
    val personality: String?,
    val favorites: String?,
    val isVisible: Boolean?,
    val coverImages: List<CoverImages>?,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val user: User?
) : Serializable, CoverImage {
    // The second cover image is used only when it is marked as animated; otherwise the static one.
    override val animatedCoverImage: String? get() {
        // With fewer than two images, getOrNull falls back to the static path instead of throwing.
        return if (coverImages?.getOrNull(1)?.isAnimated==true)
            coverImages.getOrNull(1)?.imagePath
        else
            staticCoverImage
    }
    /**
     * A null or empty list yields an empty string, so this property is never null.
     */
    override val staticCoverImage: String get() = coverImages?.getOrNull(0)?.imagePath ?: ""

    companion object {
        /**
         * Builds an id-only instance; with coverImages null, both cover getters return an empty
         * string.
         */
        fun newInstance(alviLorId: String) = AlviLor(alviLorId, null, null, null, null, null, null, null, null, null, null, null, null,null)
    }
}
