package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One product line of an order: what was bought, at which prices, and whether it can be returned
 * or rated.
 */
@Parcelize
data class OrderItems(
    @SerializedName("OrderItemId") var orderItemId: Int? = null,
    @SerializedName("ImageUrl") var imageUrl: String? = null,
    @SerializedName("ProductId") var productId: Int? = null,
    @SerializedName("ProductName") var productName: String? = null,
    @SerializedName("Brand") var brand: String? = null,
    @SerializedName("Color") var color: String? = null,
    @SerializedName("Size") var size: String? = null,
    @SerializedName("StorePrice") var storePrice: Double? = null,
    @SerializedName("SalePrice") var salePrice: Double? = null,
    @SerializedName("IsReturnable") var isReturnable: Boolean? = null,
    @SerializedName("IsNotReturnableText") var isNotReturnableText: String? = null,
    @SerializedName("ShipmentID") var shipmentID: String? = null,
    @SerializedName("variantBarcode") var variantBarcode: String? = null,
    @SerializedName("IsRateAble") var IsRateAble: Boolean? = null,
    @SerializedName("MerchantName") var merchantName: String? = null
) : Parcelable
