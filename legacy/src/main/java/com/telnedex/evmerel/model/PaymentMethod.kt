/*
 * Names a payment method by code and display name, read by Gson and parcelled.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The active flag stays null, not false, when the JSON omits IsActive.
 */
@Parcelize
data class PaymentMethod(

    @SerializedName("DisplayName")
    var displayName: String? = null,
    @SerializedName("PaymentMethodCode")
    var paymentMethodCode: String? = null,
    @SerializedName("IsActive")
    var active: Boolean? = null
):Parcelable
