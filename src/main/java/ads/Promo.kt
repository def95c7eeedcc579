/*
 * Holds one promotional entry of an AdInfo's ctv list as a Parcelable. The fields are written in
 * declaration order and read back in that order.
 */
package ads

import android.os.Parcel
import android.os.Parcelable

class Promo(
    val promoType: Int,
    val promoTitle: String?,
    val promoBody: String?,
    val promoUrl: String?,
    val promoAction: String?
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(promoType)
        dest.writeString(promoTitle)
        dest.writeString(promoBody)
        dest.writeString(promoUrl)
        dest.writeString(promoAction)
    }

    /**
     * The read order must mirror writeToParcel exactly, or the strings shift between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promo> = PromoCreator()
    }
}
