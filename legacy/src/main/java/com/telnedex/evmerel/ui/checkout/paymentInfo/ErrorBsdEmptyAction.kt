/*
 * A singleton action that can be passed wherever a callback is required; invoking it has no
 * effect.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

object ErrorBsdEmptyAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
