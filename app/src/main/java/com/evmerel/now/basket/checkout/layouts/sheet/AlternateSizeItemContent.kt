package com.evmerel.now.basket.checkout.layouts.sheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.now.shared.domain.basketcount.model.BasketProductItemUIModel

// Item content of the alternate size list: the product row followed by a spacer.
internal fun alternateSizeItemContent(
    items: List<BasketProductItemUIModel>
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val itemModel = items[index]
    AlternateSizeItem(model = itemModel)
    Spacer(modifier = Modifier.height(12.dp))
}
