/*
 * Gives the view model store of the lazily resolved owner. Reading value resolves the owner on the
 * first call only and reuses it afterwards.
 */
package com.telnedex.evmerel.now.ui.products

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class NowProductListFragmentViewModelsDefault3(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
