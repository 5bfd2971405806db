/*
 * Holds one item of an order, with product, price, variant, status, shipment-tracking and
 * return-eligibility fields. Gson fills each property from the JSON key named in its
 * SerializedName, and the class is Parcelable so an instance can be passed through Android bundles
 * and intents.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.response.basket.ProductGtm
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so ProductGtm must be a
 * type it can write. Because isReturnable and isInvoiceAvaibleForEasyReturn lack defaults, Kotlin
 * code must pass both. Gson matches keys case-sensitively, so returnReasonCode is read only from
 * that lowercase key.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class CheckoutOrderItem(
    @SerializedName("ID")
    var id: Int? = null,
    @SerializedName("ProductID")
    var productId: Int? = null,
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
    var storePrice: Double? = null,
    @SerializedName("SalePrice")
    var salePrice: Double? = null,
    @SerializedName("ItemStatusCodeText")
    var itemStatusCodeText: String? = null,
    @SerializedName("ShipmentTrackingNumber")
    var shipmentTrackingNumber: String? = null,
    @SerializedName("IsReturnable")
    var isReturnable: Boolean,
    @SerializedName("IsInvoiceAvaibleForEasyReturn")
    var isInvoiceAvaibleForEasyReturn: Boolean,
    @SerializedName("Quantity")
    var quantity: Int? = null,
    @SerializedName("VariantBarcode")
    var variantBarcode: String? = null,
    @SerializedName("returnReasonCode")
    var returnReasonCode: String? = null,
    @SerializedName("CategoryID")
    var categoryId: Int? = null,
    @SerializedName("AttributeValue3")
    var attributeValue3: String? = null,
    @SerializedName("AttributeValue5")
    var attributeValue5: String? = null,
    @SerializedName("TrackingUrl")
    var trackingUrl: String? = null,
    @SerializedName("ProductGtm")
    var productGtm: ProductGtm? = null
) : Parcelable
