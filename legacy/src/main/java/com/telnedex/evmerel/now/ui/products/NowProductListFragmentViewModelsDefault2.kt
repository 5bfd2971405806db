/*
 * Adapts an untyped owner producer to a ViewModelStoreOwner by casting its result; a result of any
 * other type throws ClassCastException.
 */
package com.telnedex.evmerel.now.ui.products

import androidx.lifecycle.ViewModelStoreOwner

internal class NowProductListFragmentViewModelsDefault2(private val function: () -> Any) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return function.invoke() as ViewModelStoreOwner
    }
}
