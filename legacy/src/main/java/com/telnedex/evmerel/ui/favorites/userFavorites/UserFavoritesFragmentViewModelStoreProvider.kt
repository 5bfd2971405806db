/*
 * Reads the owner from the Lazy, which is initialised on first access, and returns that owner's
 * viewModelStore.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UserFavoritesFragmentViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = lazy.value
        return owner.viewModelStore
    }
}
