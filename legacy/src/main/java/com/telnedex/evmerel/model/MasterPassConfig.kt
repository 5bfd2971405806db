/*
 * Groups the MasterPassInfo and PaymentSettings objects read from one JSON payload. Both default
 * to null, and Parcelable lets the pair be passed between Android components.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class MasterPassConfig(
    @SerializedName("MasterPassInfo")
    var masterPassInfo: MasterPassInfo?= null,

    @SerializedName("PaymentSettings")
    var paymentSettings: PaymentSettings?= null
): Parcelable
