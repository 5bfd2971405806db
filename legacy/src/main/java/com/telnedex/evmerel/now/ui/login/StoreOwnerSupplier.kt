/*
 * Casts the producer's result to ViewModelStoreOwner on each call; null or any other type throws.
 */
package com.telnedex.evmerel.now.ui.login

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerSupplier(
    private val producer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
