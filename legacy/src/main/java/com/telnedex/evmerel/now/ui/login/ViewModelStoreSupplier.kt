/*
 * Returns the view-model store of the lazily resolved owner, resolving that owner on the first
 * call.
 */
package com.telnedex.evmerel.now.ui.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreSupplier(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerLazy.value.viewModelStore
}
