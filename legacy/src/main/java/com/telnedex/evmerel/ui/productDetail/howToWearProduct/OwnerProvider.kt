/*
 * Calls the wrapped function and casts its result to ViewModelStoreOwner, so null or any other
 * type throws.
 */
package com.telnedex.evmerel.ui.productDetail.howToWearProduct

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
