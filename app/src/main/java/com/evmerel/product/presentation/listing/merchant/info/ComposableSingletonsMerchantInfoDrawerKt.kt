package com.evmerel.product.presentation.listing.merchant.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

object ComposableSingletonsMerchantInfoDrawerKt {
    internal val openDrawerOnceTrigger: @Composable (showDrawer: () -> Unit) -> Unit =
        { showDrawer ->
            // Opens the drawer once, as soon as this content enters composition
            LaunchedEffect(Unit) {
                // Runs in a coroutine after composition, and the constant Unit key keeps
                // recomposition from calling it again.
                showDrawer()
            }
        }
}
