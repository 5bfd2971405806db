/*
 * Holds one size variant's stock, delivery and identity data; only variantID and letMeKnow stay
 * mutable.
 */
package com.evmerel.shared.domain.product.detail

/**
 * Only merchantId has a default, so every other argument must be passed.
 */
data class Size(
  var variantID: Int?,
  val value: String?,
  val stockType: StockType,
  val isEvmerelStockAvailable: Boolean?,
  val isStockDecrease: Boolean,
  val displayOrder: Int?,
  val merchantId: String? = null,
  val isFastDelivery: Boolean?,
  val deliveryText: String?,
  val hasStoreStock: Boolean?,
  val barcode: String?,
  val productId: String?,
  var letMeKnow: Boolean,
  val productName: String?
)
