/*
 * Supplies the view model factory: the owner's default factory when the owner offers one,
 * otherwise the fragment's own default factory.
 */
package com.telnedex.evmerel.now.ui.productDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
