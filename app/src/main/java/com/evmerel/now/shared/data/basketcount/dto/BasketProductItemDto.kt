/*
 * Holds one basket line item as parsed from a JSON response by Gson, with each @SerializedName
 * mapping a PascalCase key to a camelCase property. Nested values become their own DTO types under
 * the same rules: visible attributes, all variants, trial products and the ProductGtm block. Every
 * property is nullable, so a key missing from the payload arrives as null and callers must supply
 * their own defaults. The class holds no logic and only carries data to the code that reads it.
 */
package com.evmerel.now.shared.data.basketcount.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson can create an instance without running this constructor, so Kotlin null checks do not run
 * at parse time, and nullable types match what can arrive. A property can be renamed freely, but
 * editing an annotation string breaks the match with the JSON key. Amounts come both as numbers
 * and as a ready-made string (itemTotalToShowOnScreenString). variantID is Int while mainVariantID
 * is String, so comparing them needs a conversion.
 */
data class BasketProductItemDto(
    @SerializedName("ID")
    val id: Int?,

    @SerializedName("VariantID")
    val variantID: Int?,

    @SerializedName("DisplayName")
    val displayName: String?,

    @SerializedName("EditorDisplayName")
    val editorDisplayName: String?,

    @SerializedName("BrandName")
    val brandName: String?,

    @SerializedName("ProductUrl")
    val productUrl: String?,

    @SerializedName("SeoFriendlyURI")
    val seoFriendlyURI: String?,

    @SerializedName("CartItemPictureUrl")
    val cartItemPictureUrl: String?,

    @SerializedName("Quantity")
    val quantity: Int?,

    @SerializedName("VisibleAttributeList")
    val visibleAttributeList: List<VisibleAttributeDto>?,

    @SerializedName("ItemTotalToShowOnScreen")
    val itemTotalToShowOnScreen: Double?,

    @SerializedName("ItemTotalToShowOnScreenString")
    val itemTotalToShowOnScreenString: String?,

    @SerializedName("ActualPriceToShowOnScreen")
    val actualPriceToShowOnScreen: Double?,

    @SerializedName("VariantStockNotEnoughText")
    val variantStockNotEnoughText: String?,

    @SerializedName("ListPrice")
    val listPrice: Double?,

    @SerializedName("CampaignPrice")
    val campaignPrice: Double?,

    @SerializedName("VariantStock")
    val variantStock: Int?,

    @SerializedName("DiscountRate")
    val discountRate: Int?,

    @SerializedName("InManyCartsAndLastItemText")
    val inManyCartsAndLastItemText: String?,

    @SerializedName("IsGift")
    val isGift: Boolean?,

    @SerializedName("RemainingStockText")
    val remainingStockText: String?,

    @SerializedName("IsPreOrder")
    val isPreOrder: Boolean?,

    @SerializedName("StrikeThroughPrice")
    val strikeThroughPrice: Double?,

    @SerializedName("CategoryId")
    val categoryId: Int?,

    @SerializedName("CategoryName")
    val categoryName: String?,

    @SerializedName("ProductExternalSystemCode")
    val productExternalSystemCode: String?,

    @SerializedName("IsStrikeThroughPriceExists")
    val isStrikeThroughPriceExists: Boolean?,

    @SerializedName("Barcode")
    val barcode: String?,

    @SerializedName("IsGiftPackable")
    val isGiftPackable: Boolean?,

    @SerializedName("ProductGender")
    val productGender: String?,

    @SerializedName("ProductType")
    val productType: String?,

    @SerializedName("VariantExternalSystemCode")
    val variantExternalSystemCode: String?,

    @SerializedName("MaxSaleLimit")
    val maxSaleLimit: Int?,

    @SerializedName("ProductGtm")
    val productGtm: ProductGtm?,

    @SerializedName("AllVariantList")
    val allVariantList: List<VisibleAttributeDto>?,

    @SerializedName("MainVariantID")
    val mainVariantID: String?,

    @SerializedName("IsTrialProduct")
    val isTrialProduct: Boolean?,

    @SerializedName("EstimatedDeliveryDate")
    val estimatedDeliveryDate: String?,

    @SerializedName("TrialProducts")
    val trialProducts: List<TrialProductsDto>?,

    @SerializedName("EstimatedDeliveryDateText")
    val estimatedDeliveryDateText: String?
)
