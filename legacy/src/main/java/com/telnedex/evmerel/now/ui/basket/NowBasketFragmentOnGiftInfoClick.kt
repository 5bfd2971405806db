/*
 * A no-op click handler; invoking it does nothing at all.
 */
package com.telnedex.evmerel.now.ui.basket

internal object NowBasketFragmentOnGiftInfoClick : () -> Unit {
    override operator fun invoke() {}
}
