/*
 * Holds one line of a received order as plain data with no logic; every property is nullable, so
 * callers must handle absent values.
 */
package com.evmerel.now.basket.domain.model.orderreceived

import com.evmerel.now.shared.domain.basketcount.model.ProductGtmUIModel
import java.util.HashMap

/**
 * Equality, hashing and copy are generated from all properties; since variant is a mutable
 * HashMap, equals and hashCode follow its current contents.
 */
data class OrderItem(
    val merchantId: String?,
    val merchantName: String?,
    val id: Long?,
    val variantId: Long?,
    val displayName: String?,
    val brandName: String?,
    val productImage: ProductImage?,
    val itemCount: Int?,
    val oldPrice: Double?,
    val oldPriceString: String?,
    val salePrice: Double?,
    val salePriceString: String?,
    val variant: HashMap<String, String>?,
    val isClickAndCollect: Boolean?,
    val isGiftProduct: Boolean?,
    val isStrikeThroughPricesExists: Boolean?,
    val productGtm: ProductGtmUIModel?
)
