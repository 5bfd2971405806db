package com.telnedex.evmerel.ui.checkout.paymentInfo

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Forwards each call to the wrapped function and returns the owner it produces, without caching
 * it.
 */
class ViewModelStoreOwnerProvider(private val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function.invoke()
    }
}
