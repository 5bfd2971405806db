package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The payment summary of an order: totals, discounts, gift pack and gift card, cargo and Hopi.
 */
@Parcelize
data class SummaryPaymentInfo(
    @SerializedName("CartTotal") var cartTotal: Double? = null,
    @SerializedName("TotalAmount") var totalAmount: Double? = null,
    @SerializedName("TotalDiscount") var totalDiscount: Double? = null,
    @SerializedName("GiftPackTotal") var giftPackTotal: Double? = null,
    @SerializedName("ShipmentTotal") var shipmentTotal: Double? = null,
    @SerializedName("GiftCardAmount") var giftCardAmount: Double? = null,
    @SerializedName("CampaignName") var campaignName: String? = null,
    @SerializedName("PayAtDoorCashTotal") var payAtDoorCashTotal: Double? = null,
    @SerializedName("IsPayAtDoor") var isPayAtDoor: Boolean? = null,
    @SerializedName("CargoPrice") var cargoPrice: Double? = null,
    @SerializedName("UsedHopiAmount") var usedHopiAmount: Double? = null
) : Parcelable
