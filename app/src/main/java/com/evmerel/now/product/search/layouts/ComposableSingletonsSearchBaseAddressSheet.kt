/*
 * Holds one shared composable lambda that calls its callback argument during composition, so the
 * call repeats on each recomposition.
 */
package com.evmerel.now.product.search.layouts

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSearchBaseAddressSheet {
    val showDrawerTrigger: @Composable (showDrawer: () -> Unit) -> Unit =
        { showDrawer ->
            showDrawer()
        }
}
