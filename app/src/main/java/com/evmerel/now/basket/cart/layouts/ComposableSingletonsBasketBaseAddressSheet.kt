package com.evmerel.now.basket.cart.layouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun BasketBaseAddressSheetAction(showDrawer: () -> Unit) {
    // Runs once when entering composition, not on every recomposition.
    LaunchedEffect(Unit) {
        showDrawer.invoke()
    }
}
