package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One choice of a product selection (for example a size), with the variant it stands for and where
 * that variant is in stock.
 */
@Parcelize
data class Option(
    @SerializedName("AttributeOptionID") var attributeOptionID: Int? = null,
    @SerializedName("VariantID") var variantID: Int? = null,
    @SerializedName("CodeName") var codeName: String? = null,
    @SerializedName("ValueText") var valueText: String? = null,
    @SerializedName("DisplayOrder") var displayOrder: Int? = null,
    @SerializedName("Quantity") var quantity: Int? = null,
    @SerializedName("Barcode") var barcode: String? = null,
    @SerializedName("NoStock") var isNoStock: Boolean? = null,
    @SerializedName("IsEvmerelStockAvailable") var isEvmerelStockAvailable: Boolean? = null,
    @SerializedName("IsSeasideStockAvailable") var isSeasideStockAvailable: Boolean? = null,
    @SerializedName("IsFastDelivery") var isFastDelivery: Boolean? = null,
    /** Whether the user picked this option on the screen; not sent by the server. */
    var isSelected: Boolean? = false
) : Parcelable
