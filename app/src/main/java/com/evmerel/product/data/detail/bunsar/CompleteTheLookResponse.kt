/*
 * Gson model for a recommendation reply, holding a nullable Products list.
 */
package com.evmerel.product.data.detail.bunsar

import com.google.gson.annotations.SerializedName

data class CompleteTheLookResponse(
    @SerializedName("Products") val products: List<Product>?
)
