/*
 * Draws a generic titled row of CMS items and reports an impression for each item position. The
 * caller's modifier is applied after fillMaxWidth and before the vertical padding, so a background
 * it sets also covers the padded area. Shown positions are kept in a set remembered per items
 * list, so recomposition, or scrolling an item back into view, does not report it again, while a
 * new list starts a fresh set.
 */
package com.evmerel.local_components.cmswidget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * The frame of a titled CMS widget row: the title, the description when there is one, a row of
 * items that each report themselves to onItemShown once, when first shown, and a button under it.
 * modifier adds the widget's own background or test tag.
 */
@Composable
internal fun <T> CmsWidgetRow(
    title: String,
    description: String?,
    items: List<T>,
    buttonText: String,
    onButtonClick: () -> Unit,
    onItemShown: (T, Int) -> Unit,
    modifier: Modifier = Modifier,
    itemContent: @Composable (position: Int, item: T) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier).padding(vertical = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        Text(text = title, style = EvmerelTypography.h5, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        // A null or empty description draws nothing, and spacedBy adds gaps only between drawn
        // children, so no extra space is left.
        if (!description.isNullOrEmpty()) {
            Text(text = description, style = EvmerelTypography.p14, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        }
        // Keyed on items: a list that is not equal to the previous one gets a new empty set, and
        // since the set is not Compose state, adding to it causes no recomposition.
        val shownPositions = remember(items) { mutableSetOf<Int>() }
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
        ) {
            itemsIndexed(items) { position, item ->
                LaunchedEffect(item) { if (shownPositions.add(position)) onItemShown(item, position) }
                itemContent(position, item)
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
