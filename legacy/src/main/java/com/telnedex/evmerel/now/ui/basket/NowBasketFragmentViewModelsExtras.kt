/*
 * Supplies CreationExtras for view model creation. It prefers the given producer, then the owner's
 * default extras when the owner has a default factory, and otherwise CreationExtras.Empty.
 */
package com.telnedex.evmerel.now.ui.basket

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class NowBasketFragmentViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
