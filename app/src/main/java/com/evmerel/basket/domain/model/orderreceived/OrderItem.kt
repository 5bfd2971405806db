/*
 * Holds one line of a received order, with nullable product, price, merchant and delivery fields,
 * plus two helpers that read values from productGtm.
 */
package com.evmerel.basket.domain.model.orderreceived

import com.evmerel.basket.domain.ProductGtmUIModelV2
import java.util.HashMap

/**
 * isGiftPackage is the only non-null field without a default, and estimatedDeliveryDate is the
 * only mutable one.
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
    val variant: HashMap<String, String>?,
    val isClickAndCollect: Boolean?,
    val isStrikeThroughPricesExists: Boolean?,
    val productGtm: ProductGtmUIModelV2?,
    val isGiftPackage: Boolean,
    var estimatedDeliveryDate: String? = null,
    val category: String?,
    val productTotalReview: Int?,
    val productAvgRate: Double?,
    val categoryId: Int?,
    val isGvpProduct: Boolean = false,
    val parentOrderItemId : Long? = null,
    val isGvpReturnRequired: Boolean? = null,
    val isGvpClickable: Boolean? = null
) {
    /**
     * Uses dimension65 when present; otherwise looks up the variant entry "Renk", else returns
     * null.
     */
    fun getDimension65OrColor(): String? =
        productGtm?.dimension65 ?: variant?.get("Renk")

    /**
     * Null when productGtm or its dimension55 is null; nothing else is tried.
     */
    fun getProductBarcode(): String? =
        productGtm?.dimension55
}
