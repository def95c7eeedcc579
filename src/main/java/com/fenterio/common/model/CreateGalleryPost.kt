/*
 * Serializable gallery post payload: attachments, text content, and tags referenced by id.
 */
package com.fenterio.common.model

import java.io.Serializable

/**
 * 갤러리 게시글 작성에 필요한 정보
 */
data class CreateGalleryPost(
    val attachments: List<Attachment>,
    val content: String,
    val tags: List<IdReference>,
) : Serializable {

    /**
     * Nested type, separate from the top-level Attachment model, that also carries an inferenceId.
     */
    data class Attachment(
        val fileName: String,
        val height: Int,
        val width: Int,
        val imageId: String,
        val inferenceId: String,
    ) : Serializable
}
