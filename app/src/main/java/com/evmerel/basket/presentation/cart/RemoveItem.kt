/*
 * Describes an item to remove; sub ids default to null and isDeletedCart to false.
 */
package com.evmerel.basket.presentation.cart

data class RemoveItem(
    val productId: Int?,
    val variantId: Int?,
    val merchantId: Long?,
    val subVariantId: Int? = null,
    val subMerchantId: Long? = null,
    val isDeletedCart: Boolean = false
)
