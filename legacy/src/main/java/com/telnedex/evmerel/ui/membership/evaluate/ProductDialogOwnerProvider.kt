/*
 * Turns a ViewModelStoreOwner producer into a function object. It caches nothing, so every call
 * runs the producer again.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import androidx.lifecycle.ViewModelStoreOwner

private class ProductDialogOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
