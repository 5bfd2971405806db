/*
 * Holds one ordered product's details, prices and per-item flags as a single immutable value in
 * which every field is nullable except sellerName.
 */
package com.evmerel.now.features.profile.domain.myorders

/**
 * Equality and hashCode cover every field, including isCheck and selectedReturnReason, so changing
 * a selection means building a new instance with copy, and that instance compares unequal to the
 * old one.
 */
data class UIOrderProductItem(
    val id: Int?,
    val imgUrl: String?,
    val brand: String?,
    val desc: String?,
    val size: String?,
    val barcode: String?,
    val color: String?,
    val salePrice: Double?,
    val storePrice: Double?,
    val strikePrice: Double?,
    val actualPrice: Double?,
    val productId: Int?,
    val orderId: Long?,
    val orderItemId: Int?,
    val productName: String?,
    val sellerName: String,

    val isValidProductEvaluation: Boolean?,
    val isValidSellerEvaluation: Boolean?,
    val isReturnable: Boolean?,
    val isNotReturnableText: String?,
    val isCheck: Boolean?,
    val uiReturnReasons: List<UIReturnReason>?,


    val selectedReturnReason: String?,
    val shipmentId: String?,
    val isOpinionActive: Boolean?,
    val isRateAble: Boolean?,
    val isAddressChangeable: Boolean?,
    val isGift: Boolean?,
    val strikePriceString: String?,
    val actualPriceString: String?
)
