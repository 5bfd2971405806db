/*
 * Wraps an owner producer as a function object, calling the producer anew on each invocation.
 */
package com.telnedex.evmerel.now.ui.basket

import androidx.lifecycle.ViewModelStoreOwner

internal class NowBasketFragmentViewModelsOwnerProducer(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke() = producer.invoke()
}
