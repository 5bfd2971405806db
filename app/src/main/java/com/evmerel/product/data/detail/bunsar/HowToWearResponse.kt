/*
 * Gson model for one how-to-wear entry, holding its nullable Products list.
 */
package com.evmerel.product.data.detail.bunsar

import com.google.gson.annotations.SerializedName

data class HowToWearResponse(
    @SerializedName("Products" ) val products : List<HowToWearProduct>?
)
