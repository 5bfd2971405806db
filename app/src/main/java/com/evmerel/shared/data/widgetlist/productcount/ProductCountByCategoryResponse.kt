package com.evmerel.shared.data.widgetlist.productcount

import com.google.gson.annotations.SerializedName

/** The number of products listed under one category. */
data class ProductCountByCategoryResponse(
    @SerializedName("Count") val count: Int?
)
