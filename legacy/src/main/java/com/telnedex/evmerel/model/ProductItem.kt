package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

/** One product of a product list made from SKUs: what a recommendation row shows of it. */
class ProductItem(
    @SerializedName("Sku") val sku: String? = null,
    @SerializedName("ProductId") val id: Int? = null,
    @SerializedName("DisplayName") val displayName: String? = null,
    @SerializedName("BrandName") val brandName: String? = null,
    @SerializedName("FirstProductImageURL") val image: String? = null,
    @SerializedName("ActualPriceToShowOnScreen") val price: Double? = null,
)
