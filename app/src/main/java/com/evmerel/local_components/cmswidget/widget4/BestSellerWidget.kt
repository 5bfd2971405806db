package com.evmerel.local_components.cmswidget.widget4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.local_components.cards.widgets.EvmerelWidgets
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem

/**
 * One product card of a best-seller row, with what its basket and favourite buttons do.
 */
data class BestSellerWidgetData(
    val widgetItem: WidgetPortraitItem,
    val onAddToCart: (String) -> Unit = {},
    val onFavoriteClick: (WidgetPortraitItem) -> Unit = {},
)

/**
 * A product row under a title and description, with a button under it. When subButtonText is
 * given, a second button above the row shows it with the product count, e.g. "Yeni Gelenler (24)".
 * Each card reports itself to onItemImpressed once, with the title, when it is first shown; a card
 * click reports its position and item. A logged-out user sees no card marked as favourite.
 */
@Composable
fun BestSellerWidget(
    title: String,
    description: String,
    items: List<BestSellerWidgetData>,
    buttonText: String,
    isLogin: Boolean,
    onProductClick: (Int, WidgetPortraitItem) -> Unit,
    onButtonClick: () -> Unit,
    subButtonText: String? = null,
    productCount: Int = 0,
    onSubButtonClick: () -> Unit = {},
    onItemImpressed: (WidgetPortraitItem, String, Int) -> Unit = { _, _, _ -> },
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        Text(text = title, style = EvmerelTypography.h5, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        if (description.isNotEmpty()) {
            Text(text = description, style = EvmerelTypography.p14, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        }
        if (!subButtonText.isNullOrEmpty()) {
            EvmerelButton.SecondaryButton(
                text = "$subButtonText ($productCount)",
                padding = PaddingValues(horizontal = Dimensions.MEDIUM),
                onClick = onSubButtonClick
            )
        }
        val impressedIds = remember { mutableSetOf<String>() }
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
        ) {
            itemsIndexed(items) { position, data ->
                val item = if (isLogin) data.widgetItem else data.widgetItem.copy(isFavorite = false, isLike = false)
                LaunchedEffect(item.productId) { if (impressedIds.add(item.productId)) onItemImpressed(item, title, position) }
                Column(modifier = Modifier.width(160.dp)) {
                    EvmerelWidgets.WidgetPortrait(
                        item = item,
                        onFavClick = data.onFavoriteClick,
                        onClickItem = { onProductClick(position, it) },
                        onAddToBasket = data.onAddToCart
                    )
                }
            }
        }
        EvmerelButton.SecondaryButton(
            text = buttonText,
            width = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(horizontal = Dimensions.MEDIUM),
            onClick = onButtonClick
        )
    }
}
