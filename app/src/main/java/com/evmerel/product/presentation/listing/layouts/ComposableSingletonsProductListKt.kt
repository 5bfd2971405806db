/*
 * Keeps composable lambdas for the product list as single shared values on an object, so each use
 * refers to the same lambda instance.
 */
package com.evmerel.product.presentation.listing.layouts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Composable lambdas shared by the product list.
internal object ComposableSingletonsProductListKt {
    internal val spacer16: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Runs the passed callback as soon as it is composed and draws no UI of its own.
     */
    internal val openDrawerTrigger: @Composable (() -> Unit) -> Unit = { showDrawer: () -> Unit ->
        showDrawer()
    }
}
