package com.evmerel.now.basket.cart.layouts

import androidx.compose.runtime.Composable

@Composable
fun BasketBaseAddressSheetAction(showDrawer: () -> Unit) {
    // Runs during composition, so it fires on every recomposition rather than once.
    showDrawer.invoke()
}
