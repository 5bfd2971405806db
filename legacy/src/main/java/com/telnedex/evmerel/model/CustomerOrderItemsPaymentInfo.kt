/*
 * Payment details for an order, mapped by Gson from JSON keys with capitalised names and passed
 * between Android components as a Parcelable. Every field is nullable and defaults to null.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.utils.ext.priceWithCurrency
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomerOrderItemsPaymentInfo(
    @SerializedName("CreditCardHolderName")
    var creditCardHolderName: String? = null,
    @SerializedName("BankDisplayName")
    var bankDisplayName: String? = null,
    @SerializedName("AccountNumber")
    var accountNumber: String? = null,
    @SerializedName("InstallmentCount")
    var installmentCount: Int? = null,
    @SerializedName("PaymentMethodDisplayName")
    var paymentMethodDisplayName: String? = null,
    @SerializedName("PaymentChannelType")
    var paymentChannelType: String? = null,
    @SerializedName("Amount")
    var amount: Double? = null,
    @SerializedName("PaymentMethodCode")
    var paymentMethodCode: String? = null
):Parcelable{

    /**
     * Has no backing field, so it is recomputed on each read and is not parcelled. It gives null
     * when amount is null, otherwise the priceWithCurrency text.
     */
    val amountString get() = amount?.priceWithCurrency
}
