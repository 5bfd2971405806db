/*
 * Renders a titled, horizontally scrolling row of portrait product cards whose scroll position
 * lives in a LazyListState owned by the caller. Each WidgetPortraitItem in item.items becomes one
 * card. The composable forwards card events to its callbacks, and beyond that it only remembers
 * which product ids it has already reported as shown.
 */
package com.evmerel.local_components.cmswidget.widget14

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.local_components.cards.widgets.EvmerelWidgets
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem

/**
 * The product row of a CMSWidget14Item under a title (the item's name when title is empty). Each
 * card reports itself once when first shown; a card tap reports its id (onClickProduct), its heart
 * the card (onClick). The basket button shows only while isEnabled.
 */
@Composable
fun CMSWidget14(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    isEnabled: Boolean = true,
    item: CMSWidget14Item,
    title: String = "",
    onClickProduct: (id: String) -> Unit,
    addToBasket: (product: WidgetPortraitItem) -> Unit,
    onItemShowed: (item: WidgetPortraitItem, index: Int) -> Unit,
    onClick: (item: WidgetPortraitItem) -> Unit = {},
) {
    // The caller's modifier comes first, so fillMaxWidth and the vertical padding are applied
    // after anything it sets.
    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        Text(
            text = title.ifEmpty { item.name },
            style = EvmerelTypography.h5,
            modifier = Modifier.padding(horizontal = Dimensions.MEDIUM)
        )
        // Unkeyed and indexed by productId, so the set survives a new CMSWidget14Item and a
        // product already reported is not reported again. If one id appears twice, only the first
        // card to show it is reported.
        val shownIds = remember { mutableSetOf<String>() }
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
        ) {
            itemsIndexed(item.items) { index, product ->
                LaunchedEffect(product.productId) { if (shownIds.add(product.productId)) onItemShowed(product, index) }
                // addToBasket gets the product captured from this row, not the argument that
                // WidgetPortrait passes. With isEnabled false, the handler is null instead.
                EvmerelWidgets.WidgetPortrait(
                    item = product,
                    onFavClick = onClick,
                    onClickItem = { onClickProduct(it.productId) },
                    onAddToBasket = if (isEnabled) { _ -> addToBasket(product) } else null
                )
            }
        }
    }
}
