/*
 * Shows a vertical block made of an optional coloured banner, a title, an optional description, a
 * horizontally scrolling row of icon tiles and a full-width button. The tiles come straight from
 * items. The only state is a set of positions, remembered per items list, which holds back repeat
 * impression reports when a tile's effect restarts after scrolling away. Impressions carry the
 * widget title; clicks carry only the tile's position.
 */
package com.evmerel.local_components.cmswidget.widget3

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

/** One discount of a [DiscountWidget]: its icon and text. */
data class DiscountWidgetData(
    val iconUrl: String,
    val title: String,
) {
    /**
     * text simply reads title, so both names give the same string.
     */
    val text: String get() = title
}

/**
 * A discount list under a title and description, with a highlighted text on blinkColor above it
 * and a button under it. Each item reports itself to onProductImpression once, with the title,
 * when it is first shown; an item click reports its position.
 */
@Composable
fun DiscountWidget(
    title: String,
    description: String,
    items: List<DiscountWidgetData>,
    blinkText: String,
    blinkColor: Color,
    buttonText: String,
    testTags: String,
    onProductClick: (Int) -> Unit,
    onButtonClick: () -> Unit,
    onProductImpression: (DiscountWidgetData, String, Int) -> Unit,
) {
    // Keyed on items, so a new list starts empty. As a plain set, its changes never cause
    // recomposition.
    val reportedPositions = remember(items) { mutableSetOf<Int>() }
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = Dimensions.MEDIUM).testTag(testTags),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        // The banner has no horizontal MEDIUM inset, so its colour spans the full width.
        // Background comes before padding, so the SMALL padding is coloured too. An empty
        // blinkText drops the banner.
        if (blinkText.isNotEmpty()) {
            Text(
                text = blinkText,
                style = EvmerelTypography.p14,
                modifier = Modifier.fillMaxWidth().background(blinkColor).padding(Dimensions.SMALL)
            )
        }
        Text(text = title, style = EvmerelTypography.h5, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        // An empty description is skipped, so spacedBy leaves no gap for it; the title is always
        // drawn.
        if (description.isNotEmpty()) {
            Text(text = description, style = EvmerelTypography.p14, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
        ) {
            // The LaunchedEffect is keyed on the item, and add returns true only the first time a
            // position enters the set, so a tile that scrolls out and back is reported once.
            itemsIndexed(items) { position, item ->
                LaunchedEffect(item) { if (reportedPositions.add(position)) onProductImpression(item, title, position) }
                Column(
                    modifier = Modifier.width(120.dp).clickable { onProductClick(position) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A 64 dp icon centred in a 120 dp tile leaves 28 dp on either side.
                    AsyncImage(model = item.iconUrl, contentDescription = item.title, modifier = Modifier.size(64.dp))
                    Text(text = item.title, style = EvmerelTypography.p14)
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
