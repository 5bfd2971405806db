/*
 * Wraps the NonReviewedItem list that CheckoutSuccessUIModel can carry.
 */
package com.telnedex.evmerel.ui.checkoutSuccess

data class NonReviewedStatus(
    val items : List<NonReviewedItem>
)
