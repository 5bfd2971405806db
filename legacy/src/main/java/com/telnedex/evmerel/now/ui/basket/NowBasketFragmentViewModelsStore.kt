/*
 * Returns the view model store of the lazily resolved owner, forcing that owner on first call.
 */
package com.telnedex.evmerel.now.ui.basket

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class NowBasketFragmentViewModelsStore(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke() = lazyOwner.value.viewModelStore
}
