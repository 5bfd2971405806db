/*
 * Returns the owner's view model store, initializing the lazy owner on the first call.
 */
package com.telnedex.evmerel.now.ui.productDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
