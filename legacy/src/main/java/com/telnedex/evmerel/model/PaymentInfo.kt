/*
 * Carries payment details that Gson reads from JSON and that move between Android components as a
 * Parcelable; the amount is kept only as a String, so no numeric value is held.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * This is a plain class, not a data class, so equals compares identity and toString prints no
 * fields.
 */
@Parcelize
class PaymentInfo(
    @SerializedName("PaymentMethodCode")
    var paymentMethodCode: String? = null,
    @SerializedName("PaymentMethodDisplayName")
    var paymentMethodDisplayName: String? = null,
    @SerializedName("InstallmentCount")
    var installmentCount: Int? = null, //Taksit Sayısı
    @SerializedName("BankDisplayName")
    var bankDisplayName: String? = null, //Banka Adı
    @SerializedName("CreditCardHolderName")
    var creditCardHolderName: String? = null, //Kart Sahibin Adı Soyadı
    @SerializedName("AccountNumber")
    var accountNumber: String? = null,
    @SerializedName("AmountString")
    var amountString: String? = null //Ödeme Tutarı
) : Parcelable
