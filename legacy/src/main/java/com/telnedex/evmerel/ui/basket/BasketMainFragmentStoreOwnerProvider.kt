/*
 * Adapts an owner-producing function to a function object; each call invokes it again.
 */
package com.telnedex.evmerel.ui.basket

import androidx.lifecycle.ViewModelStoreOwner

internal class BasketMainFragmentStoreOwnerProvider(private val placeAuthorization: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = placeAuthorization()
}
