/*
 * Passes each call through to the wrapped provider and returns whatever owner it yields.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
