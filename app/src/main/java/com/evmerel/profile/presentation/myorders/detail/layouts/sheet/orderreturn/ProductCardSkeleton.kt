package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderreturn

import androidx.compose.runtime.Composable
import com.evmerel.profile.presentation.myorders.detail.layouts.OrderCancelProductCardSkeleton

/** Placeholder of a returnable product's card while the order loads. */
@Composable
fun ProductCardSkeleton() {
    OrderCancelProductCardSkeleton()
}
