/*
 * Holds one line item of an order as read from JSON by Gson, with each property bound to a JSON
 * key through @SerializedName. Every property is nullable, so code reading this object must handle
 * null for any field, including a key absent from the response. Prices arrive twice, as numbers
 * and as matching preformatted strings, along with item, invoice, shipment and return details.
 */
package com.evmerel.now.features.profile.data.myorders

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotation strings to JSON keys by exact, case-sensitive spelling, so the key
 * text must stay as written, including the lowercase "variantBarcode". Renaming a Kotlin property
 * alone does not change parsing. As a data class, equality and copy() cover all properties.
 */
data class OrderItemsDto(
    @SerializedName("OrderItemId")
    val orderItemId: Int?,
    @SerializedName("CancelDate")
    val cancelDate: String?,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("ItemStatusCode")
    val itemStatusCode: String?,
    @SerializedName("ItemStatusCodeText")
    val itemStatusCodeText: String?,
    @SerializedName("ProductId")
    val productId: Int?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("Brand")
    val brand: String?,
    @SerializedName("Color")
    val color: String?,
    @SerializedName("Size")
    val size: String?,
    @SerializedName("StorePrice")
    val storePrice: Double?,
    @SerializedName("StorePriceString")
    val storePriceString: String?,
    @SerializedName("SalePrice")
    val salePrice: Double?,
    @SerializedName("SalePriceString")
    val salePriceString: String?,
    @SerializedName("EvmerelPrice")
    val evmerelPrice: Double?,
    @SerializedName("IsInvoiceAvaibleForEasyReturn")
    val isInvoiceAvaibleForEasyReturn: Boolean?,
    @SerializedName("IsTrialProduct")
    val isTrialProduct: Boolean?,
    @SerializedName("InvoiceID")
    val invoiceID: Long?,
    @SerializedName("InvoiceDate")
    val invoiceDate: String?,
    @SerializedName("IsReturnableItemTemp")
    val isReturnableItemTemp: Boolean?,
    @SerializedName("IsReturnable")
    val isReturnable: Boolean?,
    @SerializedName("CargoCompanyID")
    val cargoCompanyID: String?,
    @SerializedName("ShipmentTrackingNumber")
    val shipmentTrackingNumber: String?,
    @SerializedName("TrackingUrl")
    val trackingUrl: String?,
    @SerializedName("IsNotReturnableText")
    val isNotReturnableText: String?,
    @SerializedName("ShipmentID")
    val shipmentID: String?,
    @SerializedName("ReturnDate")
    val returnDate: String?,
    @SerializedName("ReturnDateStr")
    val returnDateStr: String?,
    @SerializedName("variantBarcode")
    val variantBarcode: String?,
    @SerializedName("IsRateAble")
    val isRateAble: Boolean?,
    @SerializedName("IsGift")
    val isGift: Boolean?
)
