/*
 * Shows the user's favorite products as a full-width column on the default primary background,
 * with an optional localized heading above them. Each non-null list entry becomes one landscape
 * widget card. The four callbacks are handed to every card unchanged, so each card reports its
 * String value straight back to the caller.
 */
package com.evmerel.basket.presentation.cart.layouts.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.testidentifiers.EvmerelBasketTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.cards.widgets.EvmerelWidgets
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.ui.ext.automationTag

/**
 * hasSectionTitle defaults to true. onRemoveClick defaults to null and is forwarded as the card's
 * delete handler as it is.
 */
@Composable
fun Favorites(
    itemList: List<WidgetLandScapeItem?>,
    hasSectionTitle: Boolean = true,
    onProductClick: (String) -> Unit,
    onAddBasketClick: (String) -> Unit,
    onClickFavorite: (String) -> Unit,
    onRemoveClick: ((String) -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag(tag = "basket-favorite-widget")
            .background(
                color = EvmerelComponent.backgroundDefaultColors.primary
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When false, the first card sits at the top of the column with no heading or its large
        // bottom gap.
        if (hasSectionTitle) {
            TextPrimary(
                text = stringResource(id = R.string.basket_favorite_title),
                evmerelTypography = EvmerelTypography.h4,
                modifier = Modifier.padding(
                    start = Dimensions.MEDIUM,
                    top = 0.dp,
                    end = Dimensions.MEDIUM,
                    bottom = Dimensions.LARGE_X
                )
            )
        }

        // Null entries are skipped but still use up an index, so test tags follow list position:
        // for the list [a, null, b], card b's tag is built from index 2, not 1.
        itemList.forEachIndexed { index, item ->
            item?.let {
                EvmerelWidgets.WidgetLandscape(
                    tag = EvmerelBasketTestTags.Basket.favoriteItem(index),
                    paddingValues = PaddingValues(horizontal = Dimensions.MEDIUM, vertical = Dimensions.SMALL),
                    item = item,
                    onFavClick = onClickFavorite,
                    onAddToBasket = onAddBasketClick,
                    goToDetail = onProductClick,
                    onDeleteClick = onRemoveClick,
                )
            }
        }
    }
}

@Composable
private fun FavoritesPreview() {
    ColorSet.setEvmerelColors()
    // With an empty list the preview shows only the heading, since hasSectionTitle keeps its
    // default of true.
    Favorites(
        itemList = listOf(),
        onProductClick = {},
        onAddBasketClick = {},
        onRemoveClick = {},
        onClickFavorite = {},
    )
}
