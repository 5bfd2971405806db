/*
 * Parcels the ten fields of one order payment. Each field is written with writeValue and read back
 * in the same order through the CREATOR companion, which Android finds by that static field name.
 */
package com.evmerel.shared.domain.orderdetail

import android.os.Parcel
import android.os.Parcelable
import com.evmerel.core.enums.PaymentMethodCodes

/** One payment of an order in the form an order detail is shared in. */
data class UIPaymentInfoShare(
    val paymentMethodCode: PaymentMethodCodes?,
    val paymentMethodDisplayName: String?,
    val installmentCount: Int?,
    val bankDisplayName: String?,
    val creditCardHolderName: String?,
    val accountNumber: String?,
    val amountString: String?,
    val paymentType: String?,
    val rewardAmount: Double?,
    val rewardAmountString: String?,
) : Parcelable {

    // Every value goes through writeValue, which records its own null marker, in field order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // paymentMethodCode is the only field that is not a String, number or Boolean. It is still
        // written with writeValue, and its read is cast back to PaymentMethodCodes?.
        parcel.writeValue(paymentMethodCode)
        parcel.writeValue(paymentMethodDisplayName)
        parcel.writeValue(installmentCount)
        parcel.writeValue(bankDisplayName)
        parcel.writeValue(creditCardHolderName)
        parcel.writeValue(accountNumber)
        parcel.writeValue(amountString)
        parcel.writeValue(paymentType)
        parcel.writeValue(rewardAmount)
        parcel.writeValue(rewardAmountString)
    }

    /**
     * 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /** Reads must follow the write order in writeToParcel. */
    companion object CREATOR : Parcelable.Creator<UIPaymentInfoShare> {
        override fun createFromParcel(parcel: Parcel): UIPaymentInfoShare {
            // The loader is what readValue can use to rebuild the PaymentMethodCodes value; the
            // other fields do not need it.
            val loader = UIPaymentInfoShare::class.java.classLoader
            // Five String fields follow installmentCount in a row, so a misordered read among them
            // would not fail and would silently swap their values.
            return UIPaymentInfoShare(
                parcel.readValue(loader) as PaymentMethodCodes?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as String?,
            )
        }

        /**
         * A null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<UIPaymentInfoShare?> = arrayOfNulls(size)
    }
}
