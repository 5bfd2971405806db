/*
 * Holds one color variant of a product, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates parceling for every constructor property, including isSelected, which uses
 * its own field name in JSON.
 */
@Parcelize
data class ProductDetailAllColorsOfProduct(
    @SerializedName("ID")
    var iD: Int? = 0,
    @SerializedName("ProductID")
    var productID: Int? = 0,
    @SerializedName("Style")
    var style: String? = null,
    @SerializedName("ColorName")
    var colorName: String? = null,
    @SerializedName("ColorDisplayOrder")
    var colorDisplayOrder: Int? = 0,
    @SerializedName("ImagePath")
    var imagePath: String? = null,
    var isSelected: Boolean = false
) : Parcelable
