package com.telnedex.evmerel.ui.checkout.paymentInfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Picks the view-model factory. It uses the lazily resolved owner's default factory when the owner
 * provides one, and otherwise falls back to the fragment's own default factory. Calling this
 * forces the lazy owner.
 */
class ViewModelFactoryProvider(private val fragment: Fragment, private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
