/*
 * Holds one product record decoded by Gson, with each JSON key bound to a backing field through
 * @field:SerializedName so the PascalCase keys map onto camelCase properties.
 */
package com.evmerel.basket.data.basket.response.basket

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson fills fields by reflection and leaves a missing key as
 * null, bypassing Kotlin's non-null checks; a non-null type here could still hold null at runtime
 * and throw on first use. Several prices come both as a Double and as a matching Formatted string,
 * which are separate keys, so one may be present without the other; Price1 to Price4 are kept as
 * they stand.
 */
data class AddedEarlierProduct(
    @field:SerializedName("ProductID") val productID: Int?,
    @field:SerializedName("MerchantID") val merchantID: Int?,
    @field:SerializedName("MerchantName") val merchantName: String?,
    @field:SerializedName("CategoryID") val categoryID: Int?,
    @field:SerializedName("VariantID") val variantID: Int?,
    @field:SerializedName("DisplayName") val displayName: String?,
    @field:SerializedName("ProductFirstImageUrl") val productFirstImageUrl: String?,
    @field:SerializedName("FirstPrice") val firstPrice: Double?,
    @field:SerializedName("CampaignPrice") val campaignPrice: Double?,
    @field:SerializedName("CampaignPriceFormatted") val campaignPriceFormatted: String?,
    @field:SerializedName("DiscountRate") val discountRate: Double?,
    @field:SerializedName("Color") val color: String?,
    @field:SerializedName("Size") val size: String?,
    @field:SerializedName("SeoFriendlyUrl") val seoFriendlyUrl: String?,
    @field:SerializedName("BrandName") val brandName: String?,
    @field:SerializedName("Price1") val price1: Double?,
    @field:SerializedName("Price2") val price2: Double?,
    @field:SerializedName("Price3") val price3: Double?,
    @field:SerializedName("Price4") val price4: Double?,
    @field:SerializedName("StrikeThroughPriceToShowOnScreen") val strikeThroughPriceToShowOnScreen: Double?,
    @field:SerializedName("StrikeThroughPriceToShowOnScreenFormatted") val strikeThroughPriceToShowOnScreenFormatted: String?,
    @field:SerializedName("ActualPriceToShowOnScreen") val actualPriceToShowOnScreen: Double?,
    @field:SerializedName("ActualPriceToShowOnScreenFormatted") val actualPriceToShowOnScreenFormatted: String?,
    @field:SerializedName("ListPrice") val listPrice: Double?,
    @field:SerializedName("ListPriceFormatted") val listPriceFormatted: String?,
    @field:SerializedName("Barcode") val barcode: String?
)
