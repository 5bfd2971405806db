/*
 * A no-op callback object; calling it leaves everything unchanged.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

object TopSnackBarEmptyAction : () -> Unit {
    override fun invoke() {
        // Nothing
    }
}
