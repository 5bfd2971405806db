package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * A pin on a pinned picture: where it sits (percent of width and height) and the product it shows.
 */
data class Pins(
    @SerializedName("Position") val position: PinPosition?,
    @SerializedName("Product") val product: ProductsModel?,
    @SerializedName("Brand") val brand: Brand?,
    @SerializedName("Url") val url: String?
)
