/*
 * Holds read-only payment details, keeping every amount as a String rather than a number;
 * @Parcelize writes each constructor property to the Parcel, including the nullable ones.
 */
package com.telnedex.evmerel.model.uimodel.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UIPaymentInfo(
    val bankName: String,
    val installmentCount: Int,
    val maskedCardNumber: String,
    val totalAmount: String,
    val giftCardAmount: String?,
    val paymentType: String?,
    val payAtDoorAmount: String?,
    val defaultAmount: String?,
    val defaultMessage: String?
) : Parcelable
