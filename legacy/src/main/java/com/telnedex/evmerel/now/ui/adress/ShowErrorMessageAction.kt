/*
 * No-argument action whose invoke has no effect and shows no message.
 */
package com.telnedex.evmerel.now.ui.adress

object ShowErrorMessageAction : () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
