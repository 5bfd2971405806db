/*
 * Holds one merchant's offer details for a product, such as rating, shipping days and costs, as
 * read by Gson from a JSON object whose keys are the capitalised names in the annotations.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON key that is missing or null leaves that property null, and
 * callers must handle that case.
 */
data class DetailMerchantDto(
    @SerializedName("MerchantId")
    val merchantId: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Rating")
    val rating: Double?,
    @SerializedName("ShippingDayCount")
    val shippingDayCount: Short?,
    @SerializedName("HasFreeCargo")
    val hasFreeCargo: Boolean?,
    @SerializedName("DeliveryDateInfo")
    val deliveryDateInfo: String?,
    @SerializedName("DeliveryDateInfoText")
    val deliveryDateInfoText: String?,
    @SerializedName("FriendlyUrl")
    val friendlyUrl: String?,
    @SerializedName("MerchantFriendlyUrl")
    val merchantFriendlyUrl: String?,
    @SerializedName("ShippingCost")
    val shippingCost: Double?,
    @SerializedName("TargetedShippingCost")
    val targetedShippingCost: Double?
)
