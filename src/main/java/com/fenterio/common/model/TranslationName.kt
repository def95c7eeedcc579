/*
 * A language code and name pair that can travel in a Parcel or be Java-serialized.
 */
package com.fenterio.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A name in one language ([languageCode], e.g. "ko", "en").
 */
data class TranslationName(
    val languageCode: String?,
    val name: String?
) : Parcelable, Serializable {

    /**
     * Writes languageCode then name; createFromParcel reads them back in that order, so both must
     * change together, and a null passes through as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(languageCode)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TranslationName> {
            override fun createFromParcel(parcel: Parcel): TranslationName =
                TranslationName(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<TranslationName?> = arrayOfNulls(size)
        }
    }
}
