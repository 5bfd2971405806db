/*
 * Supplies CreationExtras for a view model lookup: a producer's non-null result wins, otherwise
 * the owner's default extras, or CreationExtras.Empty when the owner has no defaults.
 */
package com.telnedex.evmerel.ui.productDetail.howToWearProduct

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        // The lazy owner is resolved only when no producer result was returned.
        val viewModelOwner: ViewModelStoreOwner = owner.value

        return if (viewModelOwner is HasDefaultViewModelProviderFactory) {
            viewModelOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
