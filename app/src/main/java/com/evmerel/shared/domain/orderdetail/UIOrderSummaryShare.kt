/*
 * Writes an order summary's 11 fields into a Parcel and reads them back through the CREATOR
 * companion, which Android finds as a static field by that name. Both sides depend on the same
 * field order.
 */
package com.evmerel.shared.domain.orderdetail

import android.os.Parcel
import android.os.Parcelable

/** The amounts of an order's summary in the form an order detail is shared in. */
data class UIOrderSummaryShare(
    val basketAmount: Double?,
    val giftPackageAmount: Double?,
    val giftCardAmount: Double?,
    val payAtDoorPrice: Double?,
    val isPayAtDoor: Boolean?,
    val cargoAmount: Double?,
    val isFreeCargo: Boolean?,
    val campaignTitle: String?,
    val campaignDiscountAmount: Double?,
    val hopiParacik: Double?,
    val totalAmount: Double?,
) : Parcelable {

    // Every value goes through writeValue, which records its own null marker, in field order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(basketAmount)
        parcel.writeValue(giftPackageAmount)
        parcel.writeValue(giftCardAmount)
        parcel.writeValue(payAtDoorPrice)
        // isPayAtDoor is a Boolean between Doubles, and its read is cast to Boolean?, so an
        // out-of-order read fails at that cast.
        parcel.writeValue(isPayAtDoor)
        parcel.writeValue(cargoAmount)
        parcel.writeValue(isFreeCargo)
        parcel.writeValue(campaignTitle)
        parcel.writeValue(campaignDiscountAmount)
        parcel.writeValue(hopiParacik)
        parcel.writeValue(totalAmount)
    }

    /**
     * 0 since no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /** Reads must follow the write order in writeToParcel. */
    companion object CREATOR : Parcelable.Creator<UIOrderSummaryShare> {
        override fun createFromParcel(parcel: Parcel): UIOrderSummaryShare {
            val loader = UIOrderSummaryShare::class.java.classLoader
            // The reads are positional. Moving the campaignTitle read by one slot would hit a
            // Double and throw ClassCastException, while swapping two Double reads would go
            // unnoticed.
            return UIOrderSummaryShare(
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
            )
        }

        /**
         * An array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UIOrderSummaryShare?> = arrayOfNulls(size)
    }
}
