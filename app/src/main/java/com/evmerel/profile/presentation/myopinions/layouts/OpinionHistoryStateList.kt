/*
 * Shows a horizontal, scrollable row of opinion-history filter chips and reports the one the user
 * taps. OpinionHistoryStateList keeps the selected type and its index in remembered state. Each
 * HistoryStateItem click updates both values and calls contentType. A LaunchedEffect keyed on the
 * index then scrolls the row toward the tapped chip. HistoryStateItem draws the chip, layering a
 * bordered copy behind the selected one.
 */
package com.evmerel.profile.presentation.myopinions.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.presentation.testidentifiers.EvmerelProfileTestTags
import com.evmerel.ui.ext.animateScrollAndCentralizeItem
import com.evmerel.ui.ext.automationTag

@Composable
fun OpinionHistoryStateList(
    list: List<OpinionHistoryType> = listOf(
        OpinionHistoryType.APPROVED,
        OpinionHistoryType.WAITING,
        OpinionHistoryType.REJECTED
    ),
    contentType: (OpinionHistoryType) -> Unit
) {
    // Selection starts as APPROVED whatever list holds, so a list without APPROVED shows no
    // highlighted chip until a tap. contentType is called only on clicks, never for this initial
    // value.
    val selectedItem = remember { mutableStateOf(OpinionHistoryType.APPROVED) }

    Column(
        modifier = Modifier
            .background(EvmerelColors.white)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val scrollState = rememberLazyListState()
        // Tracks the position separately from selectedItem because the scroll effect needs an
        // index. The starting 0 matches APPROVED only when APPROVED is first in the list, as in
        // the default.
        val selectedListItemIndex = remember { mutableIntStateOf(0) }
        LazyRow(
            modifier = Modifier.automationTag("my-opinions-opinion-list"),
            state = scrollState,
            contentPadding = PaddingValues(start = 16.dp),
        ) {
            // Items are addressed by position but highlighted by type comparison, so a type listed
            // twice highlights every chip carrying it.
            items(list.size) { index ->
                HistoryStateItem(
                    selected = selectedItem.value == list[index],
                    type = list[index],
                    onSelect = {
                        selectedItem.value = it
                        selectedListItemIndex.intValue = index
                        contentType(it)
                    },
                    modifier = Modifier.automationTag(EvmerelProfileTestTags.MyOpinions.opinionItem(index))
                )
                // The gap sits inside each item, so the last chip also gets a 16dp trailing space,
                // mirroring the start contentPadding.
                Spacer(Modifier.width(16.dp))
            }
        }
        // Keyed on the index, the effect restarts only when a different position is picked.
        // Tapping the already selected chip sets the same value and triggers no new scroll.
        LaunchedEffect(selectedListItemIndex.intValue) {
            scrollState.animateScrollAndCentralizeItem(selectedListItemIndex.intValue)
        }
    }
}

@Composable
private fun HistoryStateItem(
    selected: Boolean,
    type: OpinionHistoryType,
    onSelect: (OpinionHistoryType) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // This copy is declared before the clickable Row, so the Box draws it underneath. Shifted
        // 1dp up and left, its dark border peeks out around the chip's top and left edges.
        if (selected) {
            // Bordered copy drawn behind the selected item, shifted up-left
            Row(
                modifier = Modifier
                    .offset((-1).dp, (-1).dp)
                    .background(EvmerelColors.white)
                    .border(
                        width = 1.dp,
                        color = EvmerelColors.darkest,
                        shape = RoundedCornerShape(1.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(type.title),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h6
                )
            }
        }

        // Modifier order builds the frame. clickable comes first so the whole chip, border band
        // included, takes taps. The outer background is the border colour, the padding exposes it
        // as an edge, and the inner background fills the rest. Unselected edges are 1dp on every
        // side. Selected edges are 1, 1, 2 and 2dp (start, top, end, bottom), so the right and
        // bottom are thicker.
        Row(
            modifier = Modifier
                .clickable { onSelect(type) }
                .background(if (selected) EvmerelComponent.borderDefaultColors.selected else EvmerelComponent.borderDefaultColors.primary)
                .padding(start = 1.dp, top = 1.dp, end = if (selected) 2.dp else 1.dp, bottom = if (selected) 2.dp else 1.dp)
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Unselected labels use the secondary foreground colour. Selected labels use the
            // primary colour, matching the label in the copy underneath.
            Text(
                text = stringResource(type.title),
                color = if (selected) EvmerelComponent.foregroundDefaultColors.primary else EvmerelComponent.foregroundDefaultColors.secondary,
                style = EvmerelTypography.h6
            )
        }
    }
}

@Preview
@Composable
private fun PreviewHistoryStateItem() {
    // Uses the default three-type list and a no-op callback, so taps only change the highlight and
    // scroll position.
    OpinionHistoryStateList(contentType = { })
}
