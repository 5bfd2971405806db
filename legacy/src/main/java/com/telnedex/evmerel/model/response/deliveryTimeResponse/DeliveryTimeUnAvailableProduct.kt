/*
 * Holds a product and variant, with its title, that a delivery day lists as unavailable. Each
 * field may be null.
 */
package com.telnedex.evmerel.model.response.deliveryTimeResponse

import com.google.gson.annotations.SerializedName

data class DeliveryTimeUnAvailableProduct(
    @SerializedName("ProductId")
    val productId: Long? = null,

    @SerializedName("VariantId")
    val variantId: Long? = null,

    @SerializedName("ProductTitle")
    val productTitle: String? = null
)
