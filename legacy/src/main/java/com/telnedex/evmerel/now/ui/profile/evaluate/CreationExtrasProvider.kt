/*
 * Supplies the CreationExtras used to build a view model, taking the first of three sources: the
 * producer's result, then the owner's default extras when the owner has a default factory, then
 * CreationExtras.Empty; a producer returning null falls through.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("DEPRECATION")
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
