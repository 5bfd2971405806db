package com.evmerel.basket.presentation.success.event.eventUtil

import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import java.util.Locale

/** The discount on one product: what it cost before minus what it was sold for, never below zero. */
fun getDiscountTotal(oldPrice: Double, salePrice: Double): Double =
    (oldPrice - salePrice).coerceAtLeast(0.0)

/** The order's revenue before tax and cargo with two decimals and a dot, e.g. "1234.50"; "0.00" when absent. */
fun OrderReceivedUIModel.getRawOrderRevenue(): String =
    String.format(Locale.US, "%.2f", rawOrderRevenue ?: 0.0)
