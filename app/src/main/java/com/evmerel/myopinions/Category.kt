package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

/**
 * Every key missing from the JSON, or sent as null, leaves categoryId null.
 */
data class Category(
    @SerializedName("CategoryId") val categoryId: Int?
)
