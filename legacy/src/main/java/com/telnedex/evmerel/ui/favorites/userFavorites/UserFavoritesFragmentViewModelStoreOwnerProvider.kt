/*
 * Calls the wrapped producer on every invocation and casts the result to ViewModelStoreOwner. A
 * result that is not an owner throws ClassCastException.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import androidx.lifecycle.ViewModelStoreOwner

class UserFavoritesFragmentViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
