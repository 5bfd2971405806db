package com.evmerel.basket.presentation.checkout.delivery.layouts

import androidx.compose.runtime.Composable

/**
 * Calls showDrawer during composition, so every recomposition calls it again.
 */
val storeMapLambda: @Composable ((() -> Unit)) -> Unit = { showDrawer ->
    showDrawer.invoke()
}
