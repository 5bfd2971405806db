/*
 * Casts whatever producer returns to ViewModelStoreOwner; a null or non-owner result throws.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = producer.invoke() as ViewModelStoreOwner
}
