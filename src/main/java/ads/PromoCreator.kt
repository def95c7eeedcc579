/*
 * Rebuilds Promo objects from a Parcel and creates empty Promo arrays, serving as Promo.CREATOR.
 */
package ads

import android.os.Parcel
import android.os.Parcelable

class PromoCreator : Parcelable.Creator<Promo> {
    override fun createFromParcel(source: Parcel): Promo {
        return Promo(source)
    }

    override fun newArray(size: Int): Array<Promo?> {
        return arrayOfNulls(size)
    }

}
