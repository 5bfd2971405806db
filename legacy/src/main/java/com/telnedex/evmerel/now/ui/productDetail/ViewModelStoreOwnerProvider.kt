/*
 * Calls the given producer on every call and returns whatever owner it gives.
 */
package com.telnedex.evmerel.now.ui.productDetail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val producer: (() -> ViewModelStoreOwner)) :
    (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = producer()
}
