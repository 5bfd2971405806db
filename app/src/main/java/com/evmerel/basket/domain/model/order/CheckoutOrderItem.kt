package com.evmerel.basket.domain.model.order

import com.evmerel.basket.domain.ProductGtmUIModelV2

/** One line of a placed order. */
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
    val productGtmModel: ProductGtmUIModelV2?
)
