/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner; the cast throws on null
 * or another type.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = provider.invoke() as ViewModelStoreOwner
}
