/*
 * Mutable record of one color option of a product, with its image, merchant and barcode.
 */
package com.evmerel.shared.domain.product.detail

data class StoreColorProduct(
    var productID: Int?,
    var colorName: String?,
    var imagePath: String?,
    var merchantId: String?,
    var barcode: String?
)
