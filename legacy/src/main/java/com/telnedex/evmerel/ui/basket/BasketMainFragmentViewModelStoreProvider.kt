/*
 * Returns the view model store of the lazily resolved owner, creating the owner on the first call.
 */
package com.telnedex.evmerel.ui.basket

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class BasketMainFragmentViewModelStoreProvider(private val placeAuthorizationOwner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore by ({ placeAuthorizationOwner.value.viewModelStore })
