/*
 * Bundles a checkout's outcome, which is the order model, its order code and the checkout result,
 * each null by default.
 */
package com.evmerel.basket.presentation.checkout

import com.evmerel.basket.domain.CheckoutResult
import com.evmerel.basket.domain.model.order.OrderUIModel

data class CheckoutResultData(
    val order: OrderUIModel? = null,
    val orderCode: String? = null,
    val checkoutResult: CheckoutResult? = null
)
