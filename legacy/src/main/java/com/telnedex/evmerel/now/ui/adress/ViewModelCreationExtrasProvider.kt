/*
 * Supplies CreationExtras for building a ViewModel, trying an explicit producer first, then the
 * owner's defaults, then CreationExtras.Empty.
 */
package com.telnedex.evmerel.now.ui.adress

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null extras value from the producer returns early. A null producer or null result
        // falls through, and only then is ownerLazy resolved.
        extrasProducer?.invoke()?.also { return it }
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
