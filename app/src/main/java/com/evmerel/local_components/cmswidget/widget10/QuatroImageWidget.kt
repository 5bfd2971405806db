/*
 * Builds a horizontally scrolling strip of picture cards framed by optional texts, and reports
 * taps and first views through callbacks. Each QuatroWidgetData becomes one card: mainImg is the
 * large picture, and at most the first three sideImg entries are stacked beside it. A set of
 * positions, remembered per list, makes the view report fire once per card, even though each
 * card's effect restarts when it scrolls back into view.
 */
package com.evmerel.local_components.cmswidget.widget10

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.ui.image.RectangleImage

/**
 * A row of cards, each with a big picture and up to three small ones in a column beside it, under
 * an optional header, the title and subtitle, and over an optional footer link (onClick). A tap
 * on a big picture reports its card's position and picture; a tap on a small one also its own
 * position. Each card reports its position once when it is first shown.
 */
@Composable
fun QuatroImageWidget(
    title: String,
    subtitle: String?,
    list: List<QuatroWidgetData>,
    footer: String?,
    header: String?,
    onClick: (() -> Unit)?,
    onParentClick: (index: Int, id: String) -> Unit,
    onChildClick: (index: Int, parentIndex: Int, id: String) -> Unit,
    onItemShowed: ((Int) -> Unit)
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        // Header, subtitle and footer are each dropped when null or empty; the title is always
        // drawn, even when it is empty.
        if (!header.isNullOrEmpty()) {
            Text(text = header, style = EvmerelTypography.p12, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        }
        Text(text = title, style = EvmerelTypography.h5, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        if (!subtitle.isNullOrEmpty()) {
            Text(text = subtitle, style = EvmerelTypography.p14, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        }
        // Keyed on list, so passing a new list clears the set and every card can be reported
        // again.
        val shownItems = remember(list) { mutableSetOf<Int>() }
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
        ) {
            itemsIndexed(list) { parentIndex, data ->
                LaunchedEffect(parentIndex) { if (shownItems.add(parentIndex)) onItemShowed(parentIndex) }
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The URL of the main picture doubles as the id handed to onParentClick.
                    RectangleImage(
                        url = data.mainImg,
                        modifier = Modifier.size(width = 200.dp, height = 264.dp)
                            .clickable { onParentClick(parentIndex, data.mainImg) }
                    )
                    // Three 85 dp side pictures plus two 4 dp gaps make 263 dp, which fits beside
                    // the 264 dp main picture.
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // take(3) drops any entries past the third and keeps shorter lists whole,
                        // so a card with no side pictures shows only the main one. The index here
                        // runs from 0 to 2 within sideImg and is not the card's position.
                        data.sideImg.take(3).forEachIndexed { index, image ->
                            RectangleImage(
                                url = image,
                                modifier = Modifier.size(width = 64.dp, height = 85.dp)
                                    .clickable { onChildClick(index, parentIndex, image) }
                            )
                        }
                    }
                }
            }
        }
        // The footer becomes clickable only when onClick is non-null. With a null or empty footer
        // there is nothing to tap, even if onClick is set.
        if (!footer.isNullOrEmpty()) {
            Text(
                text = footer,
                style = EvmerelTypography.h7,
                modifier = Modifier.padding(horizontal = Dimensions.MEDIUM)
                    .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            )
        }
    }
}
