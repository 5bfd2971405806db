/*
 * Renders the currently selected quick filters as a horizontally scrolling row of pill-shaped
 * chips, each with a close icon, followed by a final chip that clears every filter.
 * SelectedQuickFilters owns the scroll state and the shared pill modifier and passes that modifier
 * into the two chip composables. Removal is not handled here: taps are reported through the
 * callbacks, and the caller is expected to supply a new list. When a different list arrives, the
 * row is scrolled back to its first item, and a white fade is drawn over the right edge of the
 * row.
 */
package com.evmerel.now.product.listing.listing.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.safeTrue
import com.evmerel.now.core.ui.ext.animateScrollAndCentralizeItem
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.listing.models.Attribute
import com.evmerel.now.product.listing.models.QuickFilterItem

@Composable
fun SelectedQuickFilters(
    list: List<QuickFilterItem>?,
    onRemoveAllFiltersClicked: () -> Unit,
    onFilterItemRemoveClick: (QuickFilterItem) -> Unit,
) {
    // A non-null empty list renders nothing at all, not even the clear-all chip.
    if (list?.isEmpty().safeTrue) return
    Box {
        val lazyListState = rememberLazyListState()
        // LaunchedEffect compares keys with equals, so this effect restarts only when the list
        // contents change. It then scrolls back to index 0 using the effect's own coroutine scope,
        // which is cancelled if the list changes again before the scroll finishes.
        LaunchedEffect(key1 = list) {
            lazyListState.animateScrollAndCentralizeItem(
                0,
                this
            )
        }
        LazyRow(
            contentPadding = PaddingValues(
                start = 12.dp
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            state = lazyListState
        ) {
            // One modifier is built once and reused by every chip, so all pills look the same. The
            // padding comes after the background, so the light circle-shaped fill also covers the
            // 24/16 dp horizontal and 8 dp vertical insets.
            val backGroundModifier =
                Modifier
                    .background(
                        color = EvmerelColors.lightest,
                        shape = CircleShape
                    )
                    .padding(start = 24.dp, end = 16.dp)
                    .padding(vertical = 8.dp)

            // If list is null, no filter chips are added here, but the clear-all item below is
            // still emitted.
            list?.forEach { item ->
                item {
                    SelectedFilterItemView(
                        backGroundModifier,
                        item,
                        onFilterItemRemoveClick,
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }
            item {
                RemoveAllSelectedFilters(backGroundModifier, onRemoveAllFiltersClicked)
            }
        }
        // This Spacer is declared after the LazyRow inside the Box, so it is drawn on top of the
        // row's right end. Its gradient stays transparent up to 60% of its 32 dp width and then
        // fades to white, which partly hides chips that run past the edge.
        Spacer(
            modifier = Modifier
                .height(39.dp)
                .width(32.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        *arrayOf(
                            0.6f to Color.Transparent,
                            1f to Color.White
                        )
                    )
                )
                .align(Alignment.CenterEnd)
        )
    }
}

@Composable
private fun RemoveAllSelectedFilters(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .semantics {
                testTag = "removeAllBox"
                testTagsAsResourceId = true
            }
            .clickable {
                onClick()
            }
    ) {

        Row {
            Icon(
                painter = painterResource(EvmerelIcons.BI_TRASH_BOLD.id),
                contentDescription = stringResource(R.string.text_clear_selected_filters),
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                stringResource(R.string.text_clear_selected_filters),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p12
            )
        }
    }

}

@Composable
fun SelectedFilterItemView(
    modifier: Modifier,
    item: QuickFilterItem?,
    onFilterItemRemoveClick: (QuickFilterItem) -> Unit,
) {
    // A null item produces no chip and no click target.
    if (item == null) return
    Box(
        modifier = modifier.semantics {
            testTagsAsResourceId = true
        }
    ) {

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.title,
                color = EvmerelColors.darkest,
                modifier = Modifier.automationTag("selectedQuickFilterTxt"),
                style = EvmerelTypography.p12
            )

            Spacer(modifier = Modifier.width(12.dp))
            // Only this 16 dp icon is clickable, because clickable comes after size, so tapping
            // the chip's text does not remove the filter. The filter title doubles as the icon's
            // accessibility description.
            Icon(
                painter = painterResource(EvmerelIcons.BI_CLOSE_LIGHT.id),
                contentDescription = item.title,
                modifier = Modifier
                    .automationTag("removeQuickFilterBtn")
                    .size(16.dp).clickable {
                    onFilterItemRemoveClick(item)

                },
                tint = EvmerelColors.darkest,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewQuickFilterHorizontalList() {
    // Builds a single-chip list so the preview shows one filter chip next to the clear-all chip,
    // with no-op callbacks.
    val items = listOf(
        QuickFilterItem(
            0,
            0,
            "Erkek",
            Attribute(null, null, null, false, null, null)
        )
    )
    SelectedQuickFilters(
        list = items,
        {},
        {}
    )
}
