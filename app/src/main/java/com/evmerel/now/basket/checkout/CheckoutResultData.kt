package com.evmerel.now.basket.checkout

import com.evmerel.now.basket.domain.model.order.OrderUIModel
import com.evmerel.now.core.enums.CheckoutResult

/** The order the checkout created, its code and the backend's result for it. */
data class CheckoutResultData(
    val order: OrderUIModel?,
    val orderCode: String?,
    val checkoutResult: CheckoutResult?,
)
