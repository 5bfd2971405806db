/*
 * Holds one order line item read from JSON through Gson's serialized names, carried between
 * Android components as a Parcelable, with helpers that compare and format its two prices. Most
 * fields are nullable with defaults, so callers must handle null values.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.response.basket.ProductGtm
import com.telnedex.evmerel.utils.ext.priceWithCurrency
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so every property type,
 * including ProductGtm and ReturnReason, must be one it can write.
 */
@Parcelize
data class OrderItem(
    @SerializedName("Id")
    var id: Int? = 0,
    @SerializedName("ProductId")
    var productId: Int? = 0,
    @SerializedName("DisplayName")
    var displayName: String? = null,
    @SerializedName("ImageUrl")
    var imageUrl: String? = null,
    @SerializedName("ProductFriendlyUri")
    var productFriendlyUri: String? = null,
    @SerializedName("Color")
    var color: String? = null,
    @SerializedName("Size")
    var size: String? = null,
    @SerializedName("StorePrice")
    var storePrice: Double? = 0.0,
    @SerializedName("SalePrice")
    var salePrice: Double? = 0.0,
    @SerializedName("ItemStatusCodeText")
    var itemStatusCodeText: String? = null,
    @SerializedName("ItemStatusCode")
    var itemStatusCode: String? = "",
    @SerializedName("ShipmentTrackingNumber")
    var shipmentTrackingNumber: String? = null,
    @SerializedName("IsReturnable")
    var isReturnable: Boolean? = false,
    @SerializedName("Quantity")
    var quantity: Int? = 0,
    @SerializedName("VariantBarcode")
    var variantBarcode: String? = null,
    @SerializedName("returnReasonCode")
    var returnReasonCode: String? = null,
    @SerializedName("returnReason")
    var returnReason: ReturnReason? = null,
    @SerializedName("CategoryId")
    var categoryId: Int? = 0,
    @SerializedName("AttributeValue3")
    var attributeValue3: String? = null,
    @SerializedName("AttributeValue5")
    var attributeValue5: String? = null,
    @SerializedName("TrackingUrl")
    var trackingUrl: String? = null,
    @SerializedName("ProductGtm")
    var productGtm: ProductGtm? = null,
    @SerializedName("IsTrialProduct")
    var IsTrialProduct: Boolean = false,
    var isReturnRequest: Boolean = false
) : Parcelable {

    // Compares the nullable Doubles exactly: 49.9 against 39.9 gives false, two defaults of 0.0
    // give true, and two nulls also give true.
    fun isTwoPriceSame() = storePrice == salePrice

    // The getter runs again on each access and yields null, not a formatted string, when
    // storePrice is null.
    val storePriceWithCurrency get() = storePrice?.priceWithCurrency

    // Like storePriceWithCurrency, this is null when salePrice is null.
    val salePriceWithCurrency get() = salePrice?.priceWithCurrency
}
