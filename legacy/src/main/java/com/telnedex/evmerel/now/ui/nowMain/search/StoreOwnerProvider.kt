package com.telnedex.evmerel.now.ui.nowMain.search

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner produced by [function] as a [ViewModelStoreOwner].
 */
class StoreOwnerProvider(private val function: Function0<Any?>) : Function0<ViewModelStoreOwner> {

    /**
     * Throws if the produced value is null or not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = function.invoke() as ViewModelStoreOwner
}
