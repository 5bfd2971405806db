/*
 * Carries a placed order's code, totals as text, item list, payment details, delivery info and
 * checkout outcome as one value.
 */
package com.evmerel.now.basket.domain.model.order

import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.enums.CheckoutResult
import java.util.HashMap

/**
 * All fields are nullable, and the totals stay strings that this class never parses.
 */
data class OrderUIModel(
    val orderCode: String?,
    val orderTotal: String?,
    val orderTaxTotal: String?,
    val orderCargoTotal: String?,
    val orderItemList: List<CheckoutOrderItem?>?,
    val paymentType: String?,
    val paymentCard: String?,
    val evmerelNowDelivery: EvmerelNowDelivery?,
    val paymentVariables: HashMap<String, String>?,
    val checkoutResult: CheckoutResult?
): EvmerelModel()
