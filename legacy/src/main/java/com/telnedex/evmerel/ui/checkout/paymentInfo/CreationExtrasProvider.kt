/*
 * Supplies CreationExtras for a view-model request. Extras from the optional caller function win
 * when non-null. Otherwise it uses the lazily resolved owner's default extras if the owner
 * provides them, or else the empty extras.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProvider(private val function: (() -> CreationExtras)?, private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasFromParams = function?.invoke()
        return if (extrasFromParams != null) {
            return extrasFromParams
        } else {
            // Reading value resolves the lazy owner only on this fallback path.
            val need = lazy.value
            (need as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
