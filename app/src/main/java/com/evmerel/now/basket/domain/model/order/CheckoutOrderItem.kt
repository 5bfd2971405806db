/*
 * Carries one checkout order item as an immutable value: product, price, shipment tracking and
 * return details, with only data-class generated behaviour.
 */
package com.evmerel.now.basket.domain.model.order

import com.evmerel.now.shared.domain.basketcount.model.ProductGtmUIModel

/**
 * Only the two return flags are non-null and required; every other field, the product GTM model
 * included, may be null.
 */
data class CheckoutOrderItem(

    val id: Int?,
    val productId: Int?,
    val displayName: String?,
    val imageUrl: String?,
    val productFriendlyUri: String?,
    val color: String?,
    val size: String?,
    val storePrice: Double?,
    val salePrice: Double?,
    val itemStatusCodeText: String?,
    val shipmentTrackingNumber: String?,
    val isReturnable: Boolean,
    val isInvoiceAvaibleForEasyReturn: Boolean,
    val quantity: Int?,
    val variantBarcode: String?,
    val returnReasonCode: String?,
    val categoryId: Int?,
    val attributeValue3: String?,
    val attributeValue5: String?,
    val trackingUrl: String?,
    val productGtm: ProductGtmUIModel?

)
