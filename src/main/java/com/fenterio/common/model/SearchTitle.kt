/*
 * Moves one search result's title data between Android components by writing it into a Parcel
 * field by field and rebuilding it in the same order. writeToParcel and Creator.createFromParcel
 * must stay in lockstep. Adding, removing or reordering a field in one without the other makes
 * later reads pick up the wrong values.
 */
package com.fenterio.common.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigInteger

data class SearchTitle(
    val id              : String,
    val userId              : String?,
    val username              : String,
    val writername             : String,
    val cover              : String?,
    val statusCode              : StatusCode?,
    val title_default          : String?,
    val description_default    : String?,
    val numTaps: BigInteger?,
    val numLikes: BigInteger?,
    val numStars: Double?,
    val enableFreeCharge              : Boolean = false,
    val freeChargeDuration              : Int = 0,
    val type              : String,
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(username)
        parcel.writeString(writername)
        parcel.writeString(cover)
        // A nullable value is written as an int marker, 0 for null and 1 for present, with the
        // value following only when present; the reader checks the same marker.
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name, so renaming a constant breaks reading of parcels written
            // earlier.
            parcel.writeString(statusCode.name)
        }
        parcel.writeString(title_default)
        parcel.writeString(description_default)
        // writeSerializable accepts null itself, so these two fields need no marker.
        parcel.writeSerializable(numTaps)
        parcel.writeSerializable(numLikes)
        if (numStars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(numStars)
        }
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (enableFreeCharge) 1 else 0)
        parcel.writeInt(freeChargeDuration)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in exactly the write order. The !! on id, username, writername and type holds because
     * those properties are non-null when written.
     */
    class Creator : Parcelable.Creator<SearchTitle> {
        override fun createFromParcel(parcel: Parcel): SearchTitle {
            return SearchTitle(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    StatusCode.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigInteger?,
                parcel.readSerializable() as BigInteger?,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchTitle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTitle> = Creator()
    }

}
