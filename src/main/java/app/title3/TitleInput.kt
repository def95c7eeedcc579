/*
 * Parcelable launch arguments for the title screen. Every variant carries the TitleItem, and the
 * subclass tells the launch cases apart. Link adds category names and an optional chapter id.
 * @Parcelize generates the parcel code, so every field must be parcelable.
 */
package app.title3

import android.os.Parcelable
import app.title.TitleItem
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

sealed class TitleInput : Parcelable {

    abstract val titleItem: TitleItem

    @Parcelize
    data class Normal(override val titleItem: TitleItem) : TitleInput()

    @Parcelize
    data class ReadFirst(override val titleItem: TitleItem) : TitleInput()

    @Parcelize
    data class ReadContinue(override val titleItem: TitleItem) : TitleInput()

    @Parcelize
    data class Link(override val titleItem: TitleItem, val categoryNames: ArrayList<String>, val chapterId: String?) : TitleInput()
}
