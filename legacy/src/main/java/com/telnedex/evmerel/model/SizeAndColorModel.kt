/*
 * Parcelable holder bundling a product description, its required option list and an optional
 * colour-detail list.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SizeAndColorModel(
    var productDesc: String? = null,
    val listOfOption: List<Option>,
    val listOfProductDetailAllColorOfProduct: List<ProductDetailAllColorsOfProduct>? = null
) :
    Parcelable
