/*
 * Request and answer shapes for basket item counters. The request names one variant and merchant
 * by string IDs, but each answer entry holds them as Ints, with a quantity and whether to show it.
 */
package com.evmerel.basket.domain.model.basket

import com.evmerel.core.EvmerelModel

data class BasketCounterItemRequestModel(
    val variantID: String,
    val merchantID: String
)

data class BasketCounterItemModel(
    val isShowQuantity: Boolean?,
    val quantity: Double?,
    val variantID: Int?,
    val merchantID: Int?
)

data class BasketCounterItemUIModel(
    val counterList: List<BasketCounterItemModel?>?
) : EvmerelModel()
