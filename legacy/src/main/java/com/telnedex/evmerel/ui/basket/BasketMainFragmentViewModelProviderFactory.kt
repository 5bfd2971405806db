/*
 * Picks the view model factory: the owner's default factory when the owner offers one, otherwise
 * the given fragment's default factory. The Lazy is forced on the first call, and later calls
 * reuse that owner.
 */
package com.telnedex.evmerel.ui.basket

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class BasketMainFragmentViewModelProviderFactory(
    private val page: Fragment,
    private val placeAuthorizationOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory by ({
    placeAuthorizationOwner.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            page.defaultViewModelProviderFactory
        }
    }
})
