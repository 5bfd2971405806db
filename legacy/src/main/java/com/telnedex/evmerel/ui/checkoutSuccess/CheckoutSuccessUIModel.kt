/*
 * Holds what the checkout success screen shows for one placed order: its number, email, totals,
 * purchased items, address and payment method.
 */
package com.telnedex.evmerel.ui.checkoutSuccess

import com.telnedex.evmerel.now.ui.checkout.AddressModel
import com.telnedex.evmerel.now.ui.checkout.PurchasedItem

data class CheckoutSuccessUIModel(
    val orderNumber: String,
    val email: String,
    val nonReviewedStatus: NonReviewedStatus?,
    val orderSummary: PaymentSummaryUI,
    val purchasedItems: List<PurchasedItem> = emptyList(),
    val addressModel: AddressModel?,
    val paymentMethod: PaymentMethodUI
)
