package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * An attribute of a product or variant (colour, size, …) with its value and, for sizes, the
 * variant it stands for and where that variant is in stock.
 */
@Parcelize
data class VisibleAttribute(
    @SerializedName("ID") var id: Int? = null,
    @SerializedName("ProductID") var productID: Int? = null,
    @SerializedName("VariantID") var variantID: Int? = null,
    @SerializedName("AttributeID") var attributeID: Int? = null,
    @SerializedName("AttributeOptionCode") var attributeOptionCode: String? = null,
    @SerializedName("CustomValueText") var customValueText: String? = null,
    @SerializedName("CodeName") var codeName: String? = null,
    @SerializedName("DisplayName") var displayName: String? = null,
    @SerializedName("IsVisibleToCustomer") var isVisibleToCustomer: Boolean? = null,
    @SerializedName("ValueText") var valueText: String? = null,
    @SerializedName("ActualValueText") var actualValueText: String? = null,
    @SerializedName("Quantity") var quantity: Int? = null,
    @SerializedName("Barcode") var barcode: String? = null,
    @SerializedName("ImageUrl") var imageUrl: String? = null,
    @SerializedName("NoStock") var isNoStock: Boolean? = null,
    @SerializedName("IsEvmerelStockAvailable") var isEvmerelStockAvailable: Boolean? = null,
    @SerializedName("IsSeasideStockAvailable") var isSeasideStockAvailable: Boolean? = null,
    @SerializedName("IsFastDelivery") var isFastDelivery: Boolean? = null,
    /** Whether the user picked this value on the screen; not sent by the server. */
    var attributeIsSelectedValue: Boolean? = false
) : Parcelable
