/*
 * Returns the owner's ViewModelStore. The Lazy resolves the owner on the first call, and later
 * calls reuse that owner.
 */
package com.telnedex.evmerel.now.ui.adress

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
