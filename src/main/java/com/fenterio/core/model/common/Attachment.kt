/*
 * Holds an attached image's ids, file name, pixel size and timestamps, and can move between
 * Android components as a Parcelable or through Java serialization.
 */
package com.fenterio.core.model.common

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Attachment(
    val id: String,
    val fileName: String,
    val width: Int,
    val height: Int,
    val createdAt: String?,
    val attachedAt: String?,
    val imageId: String?
): Parcelable, Serializable {

    /**
     * Builds from an Image with an empty id and imageId; a missing path becomes an empty file
     * name, and the image's updatedAt becomes attachedAt.
     */
    constructor(image: Image): this(
        "",
        image.path ?: "",
        image.width,
        image.height,
        image.createdAt,
        image.updatedAt,
        ""
    )

    /**
     * Fields are written in the same order createFromParcel reads them back, so reordering either
     * side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(fileName)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(createdAt)
        dest.writeString(attachedAt)
        dest.writeString(imageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            // The first two strings are asserted non-null, which holds because writeToParcel wrote
            // them from non-null properties.
            return Attachment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}
