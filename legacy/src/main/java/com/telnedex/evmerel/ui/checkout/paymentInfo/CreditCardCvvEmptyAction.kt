/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

object CreditCardCvvEmptyAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
