/*
 * Carries one in-app purchase as a Parcelable; writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, with the nullable price stored as a flag plus value.
 */
package com.fenterio.common.model

import android.os.Parcel
import android.os.Parcelable

/// 인앱결제 이벤트 data class
data class InAppPurchaseEvent(
    val id: String?,
    val storeProductId: String?,
    val storeTransactionId: String? = null,
    val price: Double?,
    val affiliation: String?,
    val currency: String,
) : Parcelable {

    /**
     * A null price reads as 0.0, so callers always get a number.
     */
    val realPrice: Double
        get() = price ?: 0.0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storeProductId)
        parcel.writeString(storeTransactionId)
        // Flag 0 means no price; otherwise 1 then the value, so 4.99 is written as 1, 4.99.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(affiliation)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InAppPurchaseEvent> {
        override fun createFromParcel(parcel: Parcel): InAppPurchaseEvent {

            // Reads fields in write order; a null currency string throws here.
            return InAppPurchaseEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<InAppPurchaseEvent?> {
            return arrayOfNulls(size)
        }
    }
}
