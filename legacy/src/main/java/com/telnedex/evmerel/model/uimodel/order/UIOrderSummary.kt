/*
 * Carries an order's amounts, pay-at-door and free-cargo flags and campaign title as mutable
 * properties; nothing here derives totalAmount from the others, and @Parcelize generates the
 * Parcelable code.
 */
package com.telnedex.evmerel.model.uimodel.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UIOrderSummary(
    var basketAmount: Double,
    var giftPackageAmount: Double,
    var giftCardAmount: Double,
    var payAtDoorPrice: Double,
    var isPayAtDoor: Boolean,
    var cargoAmount: Double,
    var isFreeCargo: Boolean,
    var campaignTitle: String,
    var campaignDiscountAmount: Double,
    var hopiParacik: Double,
    var totalAmount: Double
) : Parcelable
