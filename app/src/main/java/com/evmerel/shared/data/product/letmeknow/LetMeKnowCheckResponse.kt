package com.evmerel.shared.data.product.letmeknow

import com.google.gson.annotations.SerializedName

/** The barcodes of the product's sizes the customer asked to be told about. */
data class LetMeKnowCheckResponse(
    @SerializedName("Barcodes") val barcodes: List<String>?,
)
