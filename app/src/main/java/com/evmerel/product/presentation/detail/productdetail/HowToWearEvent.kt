/*
 * Pairs a nullable HowToWearProduct list with an index; isFromInsider is false unless given.
 */
package com.evmerel.product.presentation.detail.productdetail

import com.evmerel.product.domain.detail.bunsar.howtowear.HowToWearProduct

data class HowToWearEvent(
    val items: List<HowToWearProduct>?,
    val index: Int,
    val isFromInsider: Boolean = false
)
