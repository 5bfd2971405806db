/*
 * Holds one product entry of a listing response as parsed by Gson, with each property bound to its
 * JSON key through @SerializedName rather than its Kotlin name. Every property is nullable, so a
 * key missing from the payload leaves null instead of failing. Prices arrive twice, as a Double
 * and as a ready-made display String, and lists nest campaign, badge, color variant and media
 * DTOs.
 */
package com.evmerel.product.data.listing.models

import com.google.gson.annotations.SerializedName

/**
 * Because fomoInfo has no default, there is no no-argument constructor, so Gson creates instances
 * without running the constructor and the "= null" defaults are not what fills absent keys.
 * Renaming a property is harmless, but changing an annotation string breaks the mapping. qsKey,
 * BNPLText and fomoInfo are var and can be changed after parsing.
 */
data class ProductListingDto(
    @SerializedName("ID")
    val id: Int?,
    @SerializedName("FirstProductImageUrl")
    val firstProductImageURL : String?,
    @SerializedName("BrandName")
    val brandName : String?,
    @SerializedName("BreadCrumb")
    val breadCrumb : String?,
    @SerializedName("CategoryName")
    val categoryName : String?,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode : String?,
    @SerializedName("ColorText")
    val colorText : String?,
    @SerializedName("HasStock")
    val hasStock : Boolean?,
    @SerializedName("StrikeThroughPriceToShowOnScreen")
    val strikeThroughPriceToShowOnScreen: Double?,
    @SerializedName("StrikeThroughPriceToShowOnScreenFormatted")
    val strikeThroughPriceToShowOnScreenFormatted: String?,
    @SerializedName("ActualPriceToShowOnScreen")
    val actualPriceToShowOnScreen: Double?,
    @SerializedName("ActualPriceToShowOnScreenFormatted")
    val actualPriceToShowOnScreenFormatted: String?,
    @SerializedName("CampaignPrice")
    val campaignPrice: Double?,
    @SerializedName("CampaignPriceFormatted")
    val campaignPriceFormatted: String?,
    @SerializedName("Campaigns")
    val campaigns: List<CampaignDto>?,
    @SerializedName("Badges")
    val productBadges: List<ProductBadgeDto>?,
    @SerializedName("ColorVariants")
    val colorVariants: List<ColorVariant>?,
    @SerializedName("DisplayName")
    val displayName: String?,
    @SerializedName("Barcode")
    val barcode: String?,
    @SerializedName("IsFreeCargo")
    val isFreeCargo: Boolean?,
    @SerializedName("HasFastDelivery")
    val hasFastDelivery: Boolean?,
    @SerializedName("MerchantId")
    val merchantId: String?,
    @SerializedName("MerchantName")
    val merchantName: String?,
    @SerializedName("ReviewCount")
    val reviewCount: Int?,
    @SerializedName("HasCommentPhoto")
    val hasCommentPhoto: Boolean?,
    @SerializedName("Rating")
    val rating: Double?,
    @SerializedName("DiscountRate")
    val discountRate: Int?,
    @SerializedName("qs")
    var qsKey: String? = null,
    @SerializedName("BNPLText")
    var BNPLText: String? = null,
    @SerializedName("Medias")
    val medias: List<MediaDto>? = null,

    @SerializedName("FomoInfo")
    var fomoInfo: FomoInfo?
)
