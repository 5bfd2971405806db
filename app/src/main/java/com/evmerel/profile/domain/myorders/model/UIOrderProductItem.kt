/*
 * Holds one ordered product's display, pricing and return data as a single value, with equality,
 * copying and destructuring generated from the constructor properties; it has no behavior of its
 * own.
 */
package com.evmerel.profile.domain.myorders.model

/**
 * Every property is nullable and defaults to null except isGvpProduct, which defaults to false, so
 * callers set only what they know. uiReturnReasons is the only var and can be reassigned after
 * construction. giftProducts nests items of this same type.
 */
data class UIOrderProductItem(
    val id: Long? = null,
    val imgUrl: String? = null,
    val brand: String? = null,
    val desc: String? = null,
    val size: String? = null,
    val barcode: String? = null,
    val color: String? = null,
    val salePrice: Double? = null,
    val storePrice: Double? = null,
    val strikePrice: Double? = null,
    val actualPrice: Double? = null,
    val productId: Int? = null,
    val orderId: Long? = null,
    val orderItemId: Long? = null,
    val productName: String? = null,
    val merchantName: String? = null,
    val isReturnable: Boolean? = null,
    val isNotReturnableText: String? = null,
    val isCheck: Boolean? = null,
    var uiReturnReasons: List<UIReturnReason>? = null,
    val selectedReturnReason: String? = null,
    val returnReasonDescription: String? = null,
    val shipmentId: String? = null,
    val isOpinionActive: Boolean? = null,
    val isGiftPackage: Boolean? = null,
    val isRateAble: Boolean? = null,
    val isMerchantRateable: Boolean? = null,
    val isAddressChangeable: Boolean? = null,
    val returnShipmentId: String? = null,
    val merchantId: Int? = null,
    val isGvpProduct: Boolean? = false,
    val parentOrderItemId: Long? = null,
    val isGvpReturnRequired: Boolean? = null,
    val giftProducts: List<UIOrderProductItem>? = null,
    val isGvpClickable: Boolean? = null

)
