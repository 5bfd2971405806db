package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderCancel

import androidx.compose.runtime.Composable
import com.evmerel.profile.presentation.myorders.detail.layouts.OrderCancelProductCardSkeleton

/** Placeholder of an order's product card while the order loads. */
@Composable
fun ProductCardSkeleton() {
    OrderCancelProductCardSkeleton()
}
