/*
 * Holds one entry of a product list as Gson reads it from capitalized JSON keys, and is Parcelable
 * so it can be written into a Parcel.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All constructor parameters have defaults, so Kotlin adds a no-argument constructor and a missing
 * JSON key keeps its default, while an explicit JSON null sets null.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class ProductListItem(
    @SerializedName("ID") var iD: Int? = 0,
    @SerializedName("ProductListID") var productListID: Int? = 0,
    @SerializedName("ProductID") var productID: Int? = 0,
    @SerializedName("VariantID") var variantID: Int? = 0,
    @SerializedName("Product") var product: Product? = null,
    @SerializedName("IsOutOfStock") var isOutOfStock: Boolean? = false
) : Parcelable
