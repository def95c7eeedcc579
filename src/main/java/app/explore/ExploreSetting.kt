/*
 * Holds the explore filter choices, compares them by value and sends them through a Parcel.
 * writeToParcel writes the order's name first. Each nullable field then gets a presence int (0 for
 * null) followed by its value. ExploreSettingCreator reads the fields back in exactly this order,
 * so any change to one side must be mirrored in the other.
 */
package app.explore

import android.os.Parcel
import android.os.Parcelable
import app.integration.SupportUtils

class ExploreSetting(
    val exploreOrder: ExploreOrder,
    val multiImageOrder: CharacterFilter?,
    val isCheckFemale: Boolean?,
    val isCheckMale: Boolean?,
    val isCheckOther: Boolean?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is ExploreSetting) {
            false
        } else {
            val setting = other
            if (this.exploreOrder != setting.exploreOrder) {
                false
            } else if (this.multiImageOrder != setting.multiImageOrder) {
                false
            } else if (this.isCheckFemale != setting.isCheckFemale) {
                false
            } else if (this.isCheckMale != setting.isCheckMale) {
                false
            } else {
                this.isCheckOther == setting.isCheckOther
            }
        }
    }

    override fun hashCode(): Int {
        // Each field is added, then the total is multiplied by 31, and a null field adds 0; with
        // all nullable fields null the result is exploreOrder.hashCode() times 31 to the fourth,
        // wrapping on overflow.
        var result = this.exploreOrder.hashCode() * 31
        result = (result + (this.multiImageOrder?.hashCode() ?: 0)) * 31
        result = (result + (this.isCheckFemale?.hashCode() ?: 0)) * 31
        result = (result + (this.isCheckMale?.hashCode() ?: 0)) * 31
        return result + (this.isCheckOther?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ExploreSetting(exploreOrder=" + this.exploreOrder + ", multiImageOrder=" + this.multiImageOrder + ", isCheckFemale=" + this.isCheckFemale + ", isCheckMale=" + this.isCheckMale + ", isCheckOther=" + this.isCheckOther + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.exploreOrder.name)
        // A null filter takes one int (0); a present one takes 1 and then its enum name.
        if (this.multiImageOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.multiImageOrder.name)
        }

        if (this.isCheckFemale == null) {
            dest.writeInt(0)
        } else {
            // createFromParcel reads a presence int and then a value int here, so this call must
            // write that layout.
            SupportUtils.writeBoolean(dest, 1, this.isCheckFemale)
        }

        if (this.isCheckMale == null) {
            dest.writeInt(0)
        } else {
            SupportUtils.writeBoolean(dest, 1, this.isCheckMale)
        }

        if (this.isCheckOther == null) {
            dest.writeInt(0)
        } else {
            SupportUtils.writeBoolean(dest, 1, this.isCheckOther)
        }

    }

    class ExploreSettingCreator : Parcelable.Creator<ExploreSetting> {
        override fun createFromParcel(parcel: Parcel): ExploreSetting {
            val setting: ExploreSetting
            setting = ExploreSetting(
                ExploreOrder.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else CharacterFilter.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else if (parcel.readInt() != 0) true else false,
                if (parcel.readInt() == 0) null else if (parcel.readInt() != 0) true else false,
                if (parcel.readInt() == 0) null else if (parcel.readInt() != 0) true else false
            )
            return setting
        }

        override fun newArray(size: Int): Array<ExploreSetting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreSetting> = ExploreSettingCreator()
    }
}
