/*
 * Holds one product record read from JSON by Gson, which matches each property to the exact key in
 * its SerializedName annotation rather than to the Kotlin property name.
 */
package com.evmerel.product.data.detail.bunsar

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson fills the object field by field and leaves any key
 * missing from the JSON as null, so readers must null-check each value. Keys are matched
 * case-sensitively, so seoFriendlyUrl is filled only from the key spelled exactly as annotated.
 * Each numeric price, such as price1, has a String twin, such as price1Formatted. The two arrive
 * as separate keys, and nothing in this class keeps them consistent.
 */
data class HowToWearProduct(
    @SerializedName("ProductId") val productId: Long?,
    @SerializedName("Image") val image: String?,
    @SerializedName("Brand") val brand: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Price1") val price1: Double?,
    @SerializedName("Price2") val price2: Double?,
    @SerializedName("Price3") val price3: Double?,
    @SerializedName("Price4") val price4: Double?,
    @SerializedName("StrikeThroughPriceToShowOnScreen") val strikeThroughPriceToShowOnScreen: Double?,
    @SerializedName("CampaignPrice") val campaignPrice: Double?,
    @SerializedName("ActualPriceToShowOnScreen") val actualPriceToShowOnScreen: Double?,
    @SerializedName("ListPrice") val listPrice: Double?,
    @SerializedName("DiscountRate") val discountRate: Int?,
    @SerializedName("ProductUrl") val productUrl: String?,
    @SerializedName("SeoFriendlyURl") val seoFriendlyUrl: String?,
    @SerializedName("CategoryName") val categoryName: String?,
    @SerializedName("CategoryHier") val categoryHier: String?,
    @SerializedName("VariantIds") val variantIds: List<Long>?,
    @SerializedName("OriginalImageURL") val originalImageUrl: String?,
    @SerializedName("CloseUpBbox") val closeUpBbox: List<Float>?,
    @SerializedName("BuyBoxScore") val buyBoxScore: Double?,
    @SerializedName("MerchantId") val merchantId: Int?,
    @SerializedName("MerchantName") val merchantName: String?,
    @SerializedName("Price1Formatted") val price1Formatted: String?,
    @SerializedName("Price2Formatted") val price2Formatted: String?,
    @SerializedName("Price3Formatted") val price3Formatted: String?,
    @SerializedName("Price4Formatted") val price4Formatted: String?,
    @SerializedName("StrikeThroughPriceToShowOnScreenFormatted") val strikeThroughPriceToShowOnScreenFormatted: String?,
    @SerializedName("CampaignPriceFormatted") val campaignPriceFormatted: String?,
    @SerializedName("ActualPriceToShowOnScreenFormatted") val actualPriceToShowOnScreenFormatted: String?,
    @SerializedName("ListPriceFormatted") val listPriceFormatted: String?
)
