package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * The first call forces the lazy owner.
     */
    override fun invoke() = owner.value.viewModelStore
}
