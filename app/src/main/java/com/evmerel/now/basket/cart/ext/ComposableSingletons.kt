package com.evmerel.now.basket.cart.ext

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evmerel.now.basket.cart.layouts.BasketItemSkeleton

// List item content showing a basket item placeholder while loading
internal val basketItemSkeletonItem: @Composable LazyItemScope.() -> Unit = {
    BasketItemSkeleton()
}
