/*
 * Holds one contest's details and lets Android pass it between components by flattening it into a
 * Parcel. writeToParcel writes each field in a fixed order and CREATOR reads them back in exactly
 * that order, so any change to one must be mirrored in the other. Booleans travel as 0/1 ints,
 * dates as Serializable objects, and the name list as a count followed by each entry. It is also
 * Serializable for plain Java serialization.
 */
package com.fenterio.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import lanvelin.findTranslation
import org.joda.time.DateTime

data class Contest(
    val id: String,
    val contestNames: List<TranslationName> = listOf(),
    val description: String?,
    val isOpen: Boolean = false,
    val underReview: Boolean = false,
    val startAt: DateTime?,
    val endAt: DateTime?,
    val createdAt: DateTime?,
    val updatedAt: DateTime?,
    val minChapterCharacterLimit: Int?,
    val status: String?,
    val isBubbleUp: Boolean = false
) :
    Parcelable, Serializable {
    /**
     * Computed on every access from contestNames through findTranslation; null when that lookup
     * finds no match.
     */
    val name: String?
        get() = contestNames.findTranslation()?.name

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The count goes first so createFromParcel knows how many TranslationName entries to read
        // back.
        dest.writeInt(contestNames.size)
        contestNames.forEach { item ->
            item.writeToParcel(dest, flags)
        }
        dest.writeString(description)
        dest.writeInt(if (isOpen) 1 else 0)
        dest.writeInt(if (underReview) 1 else 0)
        dest.writeSerializable(startAt)
        dest.writeSerializable(endAt)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        // Nullable int: presence flag 1 followed by the value, or a single 0
        dest.writeInt(
            when (minChapterCharacterLimit) {
                null -> 0
                else -> {
                    // This flag write runs while the outer writeInt's argument is being evaluated,
                    // so it lands before the value: a limit of 500 gives ints 1 then 500.
                    dest.writeInt(1)
                    minChapterCharacterLimit
                }
            }
        )
        dest.writeString(status)
        dest.writeInt(if (isBubbleUp) 1 else 0)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<Contest> {
        override fun createFromParcel(parcel: Parcel): Contest {
            val id = parcel.readString()
            // A count of 0 yields an empty list, and the loop reads no entries.
            val nameLen = parcel.readInt()
            val names = ArrayList<TranslationName>(nameLen)
            repeat(nameLen) {
                names.add(TranslationName.CREATOR.createFromParcel(parcel))
            }
            val description = parcel.readString()
            val isOpen = parcel.readInt() != 0
            val underReview = parcel.readInt() != 0
            val startAt = parcel.readSerializable() as DateTime?
            val endAt = parcel.readSerializable() as DateTime?
            val createdAt = parcel.readSerializable() as DateTime?
            val updatedAt = parcel.readSerializable() as DateTime?
            val minChapterCharacterLimit = when (parcel.readInt()) {
                0 -> null
                else ->
                    parcel.readInt()
                }
            val status = parcel.readString()
            val isBubbleUp = parcel.readInt() != 0
            // id!! throws if the parcel held a null string where the id belongs.
            return Contest(id!!, names, description, isOpen, underReview, startAt, endAt, createdAt, updatedAt, minChapterCharacterLimit, status, isBubbleUp)
        }

        override fun newArray(size: Int): Array<Contest?> = arrayOfNulls(size)
    }
}
