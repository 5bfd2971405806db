/*
 * Returns the creation extras for a view model lookup: the given producer's extras if there is a
 * producer, otherwise the owner's default extras when the owner offers them, otherwise empty
 * extras.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class UserFavoritesFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) :
    () ->
    CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is only resolved when no producer is given, because the elvis chain stops at
        // the first non-null value.
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
