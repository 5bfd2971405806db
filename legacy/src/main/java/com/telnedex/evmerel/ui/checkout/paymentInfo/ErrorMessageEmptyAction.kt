/*
 * A stateless callback object whose invoke deliberately performs no work.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

object ErrorMessageEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
