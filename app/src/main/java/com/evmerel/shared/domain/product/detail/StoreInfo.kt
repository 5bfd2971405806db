/*
 * Holds a product's color and size lists with store location fields, which default to empty
 * strings, zero distance and false.
 */
package com.evmerel.shared.domain.product.detail

data class StoreInfo(
    var allColorOfProduct: List<StoreColorProduct>?,
    var allSizeOfProduct: List<Size>?,
    var productDesc: String?,
    var merchantId: String?,
    var brand: String?,
    var productId: Int?,
    var storeTitle: String? = "",
    var storeAddress: String? = "",
    var lat: String? = "",
    var lon: String? = "",
    var distance: Double? = 0.0,
    var isSingleChoice: Boolean? = false
)
