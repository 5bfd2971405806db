package com.telnedex.evmerel.now.ui.nowMain.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store of the lazily resolved owner.
 */
class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    /**
     * Reading owner.value resolves the lazy owner on the first call, not at construction.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
