/*
 * Returns the ViewModelStore of the owner held in ownerLazy, creating that owner on the first call
 * if it does not exist yet.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
