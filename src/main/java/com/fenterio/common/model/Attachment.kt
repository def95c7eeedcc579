/*
 * Parcelable model of one attached image: file name, size, timestamps and ids.
 */
package com.fenterio.common.model

import android.os.Parcel
import android.os.Parcelable
import com.fenterio.core.model.common.Image
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attachment(
    val id: String,
    val fileName: String,
    val width: Int,
    val height: Int,
    val createdAt: String?,
    val attachedAt: String?,
    val imageId: String?,
) : Parcelable {

    /**
     * From an Image, id and imageId are left empty, a null path gives an empty fileName, and
     * updatedAt fills attachedAt.
     */
    constructor(image: Image) : this(
        id = "",
        fileName = image.path ?: "",
        width = image.width,
        height = image.height,
        createdAt = image.createdAt,
        attachedAt = image.updatedAt,
        imageId = "",
    )
}
