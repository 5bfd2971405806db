/*
 * Holds one selectable option of a product detail as Gson reads it from JSON. Each property is
 * bound by its SerializedName key, so the Kotlin name can differ from the wire key, as
 * MerchantFriendlyurl maps to merchantFriendlyUrl. Renaming a property is safe, but changing a key
 * string breaks parsing.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing or null JSON key leaves null. Callers must handle that,
 * and the stock, delivery and visibility flags can be null as well as true or false.
 */
data class DetailOptionDto(
    @SerializedName("AttributeOptionID")
    val attributeOptionID: Int?,

    @SerializedName("VariantID")
    val variantID: Int?,

    @SerializedName("CodeName")
    val codeName: String?,

    @SerializedName("ValueText")
    val valueText: String?,

    @SerializedName("DisplayOrder")
    val displayOrder: Int?,

    @SerializedName("NoStock")
    val isNoStock: Boolean?,

    @SerializedName("HasStoreStock")
    val hasStoreStock: Boolean?,

    @SerializedName("IsEvmerelStockAvailable")
    val isEvmerelStockAvailable: Boolean?,

    @SerializedName("IsSeasideStockAvailable")
    val isSeasideStockAvailable: Boolean?,

    @SerializedName("IsFastDelivery")
    val isFastDelivery: Boolean?,

    @SerializedName("Barcode")
    val barcode: String?,

    @SerializedName("VariantExternalSystemCode")
    val variantExternalSystemCode: String?,

    @SerializedName("MerchantId")
    val merchantId: String?,

    @SerializedName("MerchantFriendlyurl")
    val merchantFriendlyUrl: String?,

    @SerializedName("DeliveryTextInfo")
    val deliveryTextInfo: String?,

    @SerializedName("DeliveryTypeInfo")
    val deliveryTypeInfo: String?,

    @SerializedName("Quantity")
    val quantity: Int?,

    @SerializedName("IsInvisible")
    val isInvisible: Boolean?,

    @SerializedName("LetMeKnow")
    val letMeKnow: Boolean?
)
