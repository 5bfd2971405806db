/*
 * Holds a category id and its product count, parsed from JSON by Gson.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

class HomeProductCount(
    @field:SerializedName("CategoryId")
    val categoryId: Int,
    @field:SerializedName("ProductCount")
    val productCount: Int
)
