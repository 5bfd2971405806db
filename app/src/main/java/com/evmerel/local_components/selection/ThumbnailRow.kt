/*
 * Renders a horizontal, lazily built row of thumbnails and passes taps to onThumbnailClick by list
 * position. When the list changes, it scrolls so that the first selected thumbnail is centered.
 */
package com.evmerel.local_components.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.safeFalse
import com.evmerel.ui.ext.animateScrollAndCentralizeItem

@Composable
fun ThumbnailRow(
    list: List<ThumbnailImage>,
    onThumbnailClick: (Int) -> Unit,
    testTagSuffix: String = ""
) {
    // An empty list returns before any scroll state or effect is created, so nothing is drawn.
    if (list.isEmpty()) return

    val state = rememberLazyListState()
    // Bring the selected thumbnail into the middle of the row
    LaunchedEffect(list) {
        // indexOfFirst returns -1 when no thumbnail is selected.
        val selectedIndex = list.indexOfFirst { it.isSelected.safeFalse }
        // Using > 0 skips both -1 and index 0, which already sits at the row's start: a selection
        // at 3 scrolls, one at 0 does not.
        if (selectedIndex > 0) {
            state.animateScrollAndCentralizeItem(selectedIndex)
        }
    }

    LazyRow(
        modifier = Modifier.automationTag(TestTags.Selection.thumbnailList(testTagSuffix)),
        state = state,
        contentPadding = PaddingValues(start = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each item gets its index so a click reports its position in list.
        items(list.size) { idx ->
            ThumbnailItem(
                thumb = list[idx],
                onClick = onThumbnailClick,
                idx = idx,
                testTagSuffix = testTagSuffix
            )
        }
    }
}
