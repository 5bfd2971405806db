/*
 * Carries one attribute entry, with its stock and delivery details, as Gson maps it from the JSON
 * keys named in the SerializedName annotations.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key yields null; the stock flag and the critical count
 * are not checked against each other here.
 */
data class ProductAttribute(
    @SerializedName("Barcode") val barcode: String?,
    @SerializedName("MerchantId") val merchantId: String?,
    @SerializedName("AttributeTitle") val attributeTitle: String?,
    @SerializedName("AttributeValue") val attributeValue: String?,
    @SerializedName("AttributeType") val attributeType: String?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("IsActive") val isActive: Boolean?,
    @SerializedName("HasStock") val hasStock: Boolean?,
    @SerializedName("CriticalStockCount") val criticalStockCount: Int?,
    @SerializedName("HasFastDelivery") val hasFastDelivery: Boolean?,
    @SerializedName("ShippingDayCount") val shippingDayCount: Int?
)
