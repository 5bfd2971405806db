/*
 * Holds an order's price breakdown, filled from JSON keys through Gson, and is passed between
 * Android components through the Parcelable code that @Parcelize generates.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Amounts are kept as nullable strings and never parsed here, and every field can be null. The
 * JSON keys "isHopiCampaign" and "isHasGiftPack" map to properties without the "is" prefix.
 */
@Parcelize
data class OrderSummary(
    @SerializedName("campaignAppliedPrice") var campaignAppliedPrice: String? = null,
    @SerializedName("subTotal") var subTotal: String? = null,
    @SerializedName("totalCampaignDiscount") var totalCampaignDiscount: String? = null,
    @SerializedName("giftPackTotal") var giftPackTotal: String? = null,
    @SerializedName("cargo") var cargo: String? = null,
    @SerializedName("bonusKey") var bonusKey: String? = null,
    @SerializedName("bonusAmount") var bonusAmount: String? = null,
    @SerializedName("totalCampaignCouponHopiBonus") var totalCampaignCouponHopiBonus: String? = null,
    @SerializedName("giftCardAmount") var giftCardAmount: String? = null,
    @SerializedName("isHopiCampaign") var hopiCampaign: Boolean? = null,
    @SerializedName("isHasGiftPack") var hasGiftPack: Boolean? = null
) : Parcelable
