/*
 * Gson model of one item in an order that the Now checkout returned. It holds the product and its
 * variant, its store and sale prices, its status text and shipment tracking, whether it can be
 * returned, and its analytics model.
 */
package com.evmerel.now.basket.data.model.basket.response.order

import com.evmerel.now.shared.data.basketcount.dto.ProductGtm
import com.google.gson.annotations.SerializedName

/**
 * The two return flags are non-null Kotlin Booleans, so Gson stores them as primitives, and a
 * missing key reads as false rather than null; every other field stays null when its key is
 * missing.
 */
data class CheckoutOrderItemDto(
    @SerializedName("ID") val id: Int?,
    @SerializedName("ProductID") val productId: Int?,
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("ProductFriendlyUri") val productFriendlyUri: String?,
    @SerializedName("Color") val color: String?,
    @SerializedName("Size") val size: String?,
    @SerializedName("StorePrice") val storePrice: Double?,
    @SerializedName("SalePrice") val salePrice: Double?,
    @SerializedName("ItemStatusCodeText") val itemStatusCodeText: String?,
    @SerializedName("ShipmentTrackingNumber") val shipmentTrackingNumber: String?,
    @SerializedName("IsReturnable") val isReturnable: Boolean,
    @SerializedName("IsInvoiceAvaibleForEasyReturn") val isInvoiceAvaibleForEasyReturn: Boolean,
    @SerializedName("Quantity") val quantity: Int?,
    @SerializedName("VariantBarcode") val variantBarcode: String?,
    @SerializedName("returnReasonCode") val returnReasonCode: String?,
    @SerializedName("CategoryID") val categoryId: Int?,
    @SerializedName("AttributeValue3") val attributeValue3: String?,
    @SerializedName("AttributeValue5") val attributeValue5: String?,
    @SerializedName("TrackingUrl") val trackingUrl: String?,
    @SerializedName("ProductGtmModel") val productGtm: ProductGtm?
)
