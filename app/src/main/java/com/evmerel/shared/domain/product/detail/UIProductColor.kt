/*
 * Holds one colour variant of a product with its image, merchant and product ids.
 */
package com.evmerel.shared.domain.product.detail

data class UIProductColor(
    var variantId: Int,
    var colorName: String,
    var colorImg: String,
    var merchantId: String,
    var productID: Long,
)
