/*
 * Rebuilds AdInfo objects from a Parcel and creates empty AdInfo arrays, serving as
 * AdInfo.CREATOR.
 */
package ads

import android.os.Parcel
import android.os.Parcelable

class AdCreator : Parcelable.Creator<AdInfo> {
    override fun createFromParcel(source: Parcel): AdInfo {
        return AdInfo(source)
    }

    override fun newArray(size: Int): Array<AdInfo?> {
        return arrayOfNulls(size)
    }

}
