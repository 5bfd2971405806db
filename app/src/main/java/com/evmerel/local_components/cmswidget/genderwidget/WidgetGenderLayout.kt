/*
 * Lays out the choices of a WidgetGender as a horizontal row of fixed-width cards, each an 80 dp
 * cropped image over its text, and sends clicks and first-time views out through two callbacks. A
 * set of positions, remembered for each data instance, limits each view report to one per
 * position, even though a card's effect starts again each time the card comes back into the row.
 */
package com.evmerel.local_components.cmswidget.genderwidget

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

/**
 * The gender choices of a [WidgetGender] in a row, each an image with its text. Each choice
 * reports itself, its text and position to onGenderViewed once, when it is first shown; a click
 * reports the choice.
 */
@Composable
fun WidgetGenderLayout(
    data: WidgetGender,
    testTags: String,
    onItemClick: (WidgetGenderItem) -> Unit,
    onGenderViewed: (WidgetGenderItem, String, Int) -> Unit,
) {
    // A plain set rather than Compose state, so adding to it never triggers recomposition. It is
    // keyed on data, so a new WidgetGender starts with an empty set and every position can be
    // reported again.
    val viewedPositions = remember(data) { mutableSetOf<Int>() }
    LazyRow(
        modifier = Modifier.fillMaxWidth().testTag(testTags),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        // A null items list gives an empty row, and position is the index in that list. The effect
        // below restarts whenever a card re-enters composition after scrolling away, but add
        // returns false after the first time, so onGenderViewed fires once per position.
        itemsIndexed(data.items.orEmpty()) { position, item ->
            LaunchedEffect(item) { if (viewedPositions.add(position)) onGenderViewed(item, item.text.orEmpty(), position) }
            Column(
                modifier = Modifier.width(96.dp).clickable { onItemClick(item) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // contentDescription is the raw text, so a null text leaves the image without a
                // description, while the label and the callback get an empty string instead.
                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = item.text,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(80.dp)
                )
                Text(text = item.text.orEmpty(), style = EvmerelTypography.p14)
            }
        }
    }
}
