/*
 * Groups nullable product and merchant details into one immutable value.
 */
package com.evmerel.product.domain.listing.model

/**
 * Most fields are strings, even the prices and the out-of-stock flag; only price is a Double, and
 * every field may be null.
 */
data class EventInfo(
    val productId: Int?,
    val merchant:String?,
    val merchantId:String?,
    val itemBrand:String?,
    val itemCategory:String?,
    val originalPrice:String?,
    val sellPrice: String?,
    val externalSystemCode: String?,
    val isOutOfStock: String?,
    val productColor: String?,
    val breadCrumb: String?,
    val qsKey: String?,
    val price: Double?,
)
