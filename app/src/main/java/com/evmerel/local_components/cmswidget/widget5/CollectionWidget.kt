/*
 * Lays out a collection block from top to bottom: a cover image, a title row with a see-all link,
 * an optional description, a row of 160 dp product cards and a full-width button. The cover and
 * the see-all link both call onSeeAllClick, while the bottom button calls onButtonClick, though
 * the link and the button both show buttonText. All cards of one widget share one remembered set
 * of product ids, which limits impression reports to one per product.
 */
package com.evmerel.local_components.cmswidget.widget5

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

/** One product card of a [CollectionWidget], with what its favourite button does. */
data class CollectionWidgetData(
    val widgetItem: WidgetPortraitItem,
    val onFavoriteClicked: (WidgetPortraitItem) -> Unit = {},
)

/**
 * A collection: its cover image (or the video's cover image when a video is set) on an optional
 * backdrop colour, a title with a see-all link, a product row and a button. Each card reports
 * itself to onItemImpressed once, with the title, when it is first shown; a card click reports its
 * position and item. A logged-out user sees no card marked as favourite.
 */
@Composable
fun CollectionWidget(
    title: String,
    description: String,
    items: List<CollectionWidgetData>,
    buttonText: String,
    backdropColor: Color?,
    videoUrl: String?,
    coverImageUrl: String?,
    image: String,
    isLogin: Boolean,
    testTags: String,
    onSeeAllClick: () -> Unit,
    onButtonClick: () -> Unit,
    onProductClick: (Int, WidgetPortraitItem) -> Unit,
    onItemImpressed: (WidgetPortraitItem, String, Int) -> Unit,
) {
    // Background comes before padding in the chain, so the backdrop colour also fills the vertical
    // padding. A null colour adds an empty Modifier, and the column then has no backdrop.
    Column(
        modifier = Modifier.fillMaxWidth()
            .then(if (backdropColor != null) Modifier.background(backdropColor) else Modifier)
            .padding(vertical = Dimensions.MEDIUM)
            .testTag(testTags),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        // coverImageUrl replaces image only when both videoUrl and coverImageUrl are non-empty.
        // For example, a set videoUrl with a null coverImageUrl falls back to image; the video
        // itself is never played here.
        val cover = if (!videoUrl.isNullOrEmpty() && !coverImageUrl.isNullOrEmpty()) coverImageUrl else image
        // An empty cover draws no image, so the layout starts at the title row.
        if (cover.isNotEmpty()) {
            AsyncImage(
                model = cover,
                contentDescription = title,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onSeeAllClick)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, style = EvmerelTypography.h5)
            // This is the same click target as the cover image, so both lead to onSeeAllClick.
            Text(text = buttonText, style = EvmerelTypography.p14, modifier = Modifier.clickable(onClick = onSeeAllClick))
        }
        if (description.isNotEmpty()) {
            Text(text = description, style = EvmerelTypography.p14, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        }
        // The set is remembered without keys, so it keeps its ids across recompositions. A card
        // scrolled off and back, or a product still present after items changes, is not reported
        // again, and an id that appears twice in items is reported only at its first position.
        val impressedIds = remember { mutableSetOf<String>() }
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
        ) {
            // position is the index in items and is used for both click and impression reports.
            // When isLogin is false, each card gets a copy with isFavorite and isLike set to
            // false, and the source data stays unchanged.
            itemsIndexed(items) { position, data ->
                val item = if (isLogin) data.widgetItem else data.widgetItem.copy(isFavorite = false, isLike = false)
                // This runs when the card enters composition. add returns false for an id already
                // in the set, which stops repeat reports.
                LaunchedEffect(item.productId) { if (impressedIds.add(item.productId)) onItemImpressed(item, title, position) }
                Column(modifier = Modifier.width(160.dp)) {
                    // No basket handler is passed, so this widget supplies only the tap and
                    // favourite callbacks for each card.
                    EvmerelWidgets.WidgetPortrait(
                        item = item,
                        onFavClick = data.onFavoriteClicked,
                        onClickItem = { onProductClick(position, it) },
                        onAddToBasket = null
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
