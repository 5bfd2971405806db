/*
 * Pairs a product id string with an image string.
 */
package com.telnedex.evmerel.model.uimodel.order

data class UIReturnProduct(
    var productId: String,
    var productImg: String
)
