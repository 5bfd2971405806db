/*
 * Supplies the CreationExtras for a view model lookup: the producer's result when one is given,
 * otherwise the owner's default extras or CreationExtras.Empty.
 */
package com.telnedex.evmerel.ui.basket

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class BasketMainFragmentCreationExtrasProvider(
    private val placeAuthorizationExtrasProducer: (() -> CreationExtras)?,
    private val placeAuthorizationOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras by ({
    placeAuthorizationExtrasProducer?.invoke()
        ?: placeAuthorizationOwner.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
})
