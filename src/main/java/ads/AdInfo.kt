/*
 * Holds one ad campaign's data and lets it travel between Android components as a Parcelable.
 * writeToParcel writes the constructor fields in declaration order. The Parcel constructor reads
 * them back in that same order, and AdCreator calls it through CREATOR. The two sequences must
 * stay aligned, or later values land in the wrong fields. The mutable mission, web-view and
 * tracking fields are set after construction and never cross a Parcel.
 */
package ads

import android.os.Parcel
import android.os.Parcelable

class AdInfo(
    val adType: Int,
    val rewardType: Int,
    val campId: Int,
    val bidMethod: Int,
    val bmCheck:Int,
    val title: String?,
    val campaignPackage: String?,
    val joinDesc: String?,
    val rewardDesc: String?,
    val cta: String?,
    val rewardPrice: Double,
    val priceMark: String?,
    val nstKey:String?,
	val convFlag:Int,
    val ctv:ArrayList<Promo>?,
    val pendingFlag: Int,
    val rank: Int,
    val tag: String?
):Parcelable {
    // The browser mission InAppBrowserActivity runs for the campaign ("time" or "scroll") and its
    // length in seconds; not parcelled, so a campaign handed over by intent runs none.
    var missionType: String? = null
    var missionTime: Int = 0
    // How DetailActivity rewards: "0" through trackingUrl, anything else through the SDK's detail
    // web view; not parcelled either.
    var webViewSdkConnEnabled: String? = null
    var trackingUrl: String? = null

    /**
     * Includes only the first fifteen constructor fields, so pendingFlag, rank, tag and the
     * mutable fields never appear in the text.
     */
    override fun toString(): String {
        return "adtype='$adType'" +
                "rewardtype='$rewardType'" +
                    "campid='$campId'"+
					"bm='$bidMethod'"+
					"bmcheck='$bmCheck'"+
                    ", name='$title'" +
                    ", campaignPackage='$campaignPackage'" +
                    ", joindesc='$joinDesc'" +
                    ", rewarddesc='$rewardDesc'" +
                    ", cta='$cta'" +
                    ", rewardprice='$rewardPrice'" +
                    ", pricemark='$priceMark'" +
                    ", nstkey='$nstKey'" +
					", convflag='$convFlag'" +
                    ", ctv='$ctv'"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field added here must be read at the same position in the Parcel constructor. A
     * skipped or reordered write shifts every value after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adType)
        dest.writeInt(rewardType)
        dest.writeInt(campId)
		dest.writeInt(bidMethod)
		dest.writeInt(bmCheck)
        dest.writeString(title)
        dest.writeString(campaignPackage)
        dest.writeString(joinDesc)
        dest.writeString(rewardDesc)
        dest.writeString(cta)
        dest.writeDouble(rewardPrice)
        dest.writeString(priceMark)
        dest.writeString(nstKey)
		dest.writeInt(convFlag)
        // A null list is written as a null marker, and readArrayList turns it back into null. Each
        // Promo inside is written as a Parcelable.
        dest.writeList(ctv)
        dest.writeInt(pendingFlag)
        dest.writeInt(rank)
        dest.writeString(tag)

    }

    /**
     * Reads each value in exactly the order writeToParcel wrote it. The Promo class loader lets
     * readArrayList find Promo.CREATOR for the list's elements.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
		parcel.readInt(),
        parcel.readArrayList(Promo::class.java.classLoader) as ArrayList<Promo>?,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android needs in order to find it
        // when unparcelling AdInfo.
        @JvmField
        val CREATOR: Parcelable.Creator<AdInfo> = AdCreator()
    }
}
