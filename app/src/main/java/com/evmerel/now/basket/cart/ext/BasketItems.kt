package com.evmerel.now.basket.cart.ext

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.evmerel.local_components.cards.product.basket.BasketCard
import com.evmerel.local_components.cards.product.basket.BasketItem

/** One basket card per item of the Now basket; nothing when the list is null. */
internal fun LazyListScope.basketItems(basketItems: List<BasketItem>?) {
    items(basketItems.orEmpty()) { basketItem ->
        BasketCard(basketItem = basketItem)
    }
}
