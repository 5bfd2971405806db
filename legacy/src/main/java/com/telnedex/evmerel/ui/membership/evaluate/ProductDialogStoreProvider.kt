/*
 * Gives the ViewModelStore of the owner held in the Lazy, reading the owner only when the function
 * is called.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ProductDialogStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
