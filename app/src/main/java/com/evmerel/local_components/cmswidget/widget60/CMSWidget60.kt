/*
 * Renders a gift-product block: an optional coloured header strip, a title, an optional subtitle,
 * a row of 160 dp product cards and an optional full-width button. Cards come from
 * BestSellerWidgetData, so each card's basket and favourite handlers are passed straight through,
 * and taps go to onItemClick with the card's index. All cards share one remembered id set, which
 * limits impression reports to one per product.
 */
package com.evmerel.local_components.cmswidget.widget60

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.local_components.cards.widgets.EvmerelWidgets
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.widget4.BestSellerWidgetData

/**
 * The gift products: an optional header on giftBlinkColor, a title and subtitle, a product row and
 * an optional button. Each card reports itself to onItemImpressed once, with the title, when it is
 * first shown; a card click reports its position and item. When data collection is off (a
 * logged-out user), no card is marked as favourite.
 */
@Composable
fun CMSWidget60(
    isCollectingDataEnabled: Boolean,
    giftHeader: String?,
    giftBlinkColor: Color,
    title: String,
    subTitle: String?,
    buttonText: String?,
    items: List<BestSellerWidgetData>?,
    testTags: String,
    onItemClick: (Int, WidgetPortraitItem) -> Unit,
    onButtonClick: () -> Unit,
    onItemImpressed: (WidgetPortraitItem, String, Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = Dimensions.MEDIUM).testTag(testTags),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        // A null or empty header draws nothing, and giftBlinkColor is then not shown anywhere.
        if (!giftHeader.isNullOrEmpty()) {
            // Background comes before padding, so the colour fills the SMALL padding around the
            // text as well as the text area.
            Text(
                text = giftHeader,
                style = EvmerelTypography.p14,
                modifier = Modifier.fillMaxWidth().background(giftBlinkColor).padding(Dimensions.SMALL)
            )
        }
        Text(text = title, style = EvmerelTypography.h5, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        if (!subTitle.isNullOrEmpty()) {
            Text(text = subTitle, style = EvmerelTypography.p14, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        }
        // The set is remembered without keys, so it outlives changes to items. A product id
        // already added, including a repeat within one list, is not reported again.
        val impressedIds = remember { mutableSetOf<Any?>() }
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
        ) {
            // A null items list shows an empty row instead of failing, and the title and any
            // button are still drawn.
            itemsIndexed(items.orEmpty()) { position, data ->
                val item = if (isCollectingDataEnabled) data.widgetItem else data.widgetItem.copy(isFavorite = false, isLike = false)
                // isCollectingDataEnabled, not a login flag, decides whether favourite and like
                // marks are cleared on the card's copy. The same possibly cleared item is both
                // shown and reported. The effect is keyed on productId, so it runs when the card
                // enters composition.
                LaunchedEffect(item.productId) {
                    if (impressedIds.add(item.productId)) onItemImpressed(item, title, position)
                }
                Column(modifier = Modifier.width(160.dp)) {
                    EvmerelWidgets.WidgetPortrait(
                        item = item,
                        onFavClick = data.onFavoriteClick,
                        onClickItem = { onItemClick(position, it) },
                        onAddToBasket = data.onAddToCart
                    )
                }
            }
        }
        // Without button text, no button is shown and onButtonClick cannot be reached.
        if (!buttonText.isNullOrEmpty()) {
            EvmerelButton.SecondaryButton(
                text = buttonText,
                width = EvmerelButtonWidth.MatchParent,
                padding = PaddingValues(horizontal = Dimensions.MEDIUM),
                onClick = onButtonClick
            )
        }
    }
}
