/*
 * Delegates each call to the given producer and does no caching of its own, so the producer
 * decides which owner is returned.
 */
package com.telnedex.evmerel.now.ui.adress

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer : () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
