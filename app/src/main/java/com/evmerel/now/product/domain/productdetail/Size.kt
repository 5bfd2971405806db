/*
 * Describes one size variant with its stock state, warning text and display order.
 */
package com.evmerel.now.product.domain.productdetail

/**
 * Only variantID is var; stockType and isStockDecrease are never null.
 */
data class Size(
    var variantID: Int?,
    val value: String?,
    val stockType: StockType,
    val isEvmerelStockAvailable: Boolean?,
    val isStockDecrease: Boolean,
    val displayOrder: Int?,
    val isNoStock: Boolean?,
    val variantStockWarningText: String?
)
