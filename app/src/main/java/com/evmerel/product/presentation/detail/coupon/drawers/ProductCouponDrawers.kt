package com.evmerel.product.presentation.detail.coupon.drawers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Calls show once per entry; a different show lambda passed on recomposition is ignored.
 */
@Composable
internal fun CouponDrawerEffect(
    show: () -> Unit
) {
    // Runs once when this enters the composition
    LaunchedEffect(key1 = Unit, block = {
        show()
    })
}
