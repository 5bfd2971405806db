/*
 * Carries one portrait item with its index, position, brand, category, variant and price;
 * isFromInsider is false unless given.
 */
package com.evmerel.product.presentation.detail.productdetail

import com.evmerel.local_components.cards.widgets.WidgetPortraitItem

data class CompleteLookEvent(
    val index: Int,
    val item: WidgetPortraitItem,
    val brand: String,
    val category: String,
    val variant: String,
    val price: Double,
    val isFromInsider: Boolean = false,
    val position: Int
)
