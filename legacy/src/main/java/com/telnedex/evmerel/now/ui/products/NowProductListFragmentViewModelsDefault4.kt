/*
 * Supplies creation extras for a view model. Extras from the optional producer win when it returns
 * non-null; otherwise the owner's default extras are used if it has a default factory, and
 * CreationExtras.Empty if it has none.
 */
package com.telnedex.evmerel.now.ui.products

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class NowProductListFragmentViewModelsDefault4(
    private val function: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        function?.invoke()?.also {
            return it
        }
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
