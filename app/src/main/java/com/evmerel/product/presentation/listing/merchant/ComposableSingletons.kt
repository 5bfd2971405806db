/*
 * Holds two spacer lambdas for lazy-list items, adding 16dp and 24dp of vertical space. Because
 * they are stored as object fields, each is built once and the same instance is reused.
 */
package com.evmerel.product.presentation.listing.merchant

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    object MerchantSearchNotFoundScreen {
        internal val spacer16: @Composable (LazyItemScope.() -> Unit) = {
            Spacer(Modifier.height(16.dp))
        }
        internal val spacer24: @Composable (LazyItemScope.() -> Unit) = {
            Spacer(Modifier.height(24.dp))
        }
    }
}
