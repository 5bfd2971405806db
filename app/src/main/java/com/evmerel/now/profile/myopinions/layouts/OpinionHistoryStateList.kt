/*
 * Shows a horizontal strip of opinion history states in which exactly one is highlighted at a
 * time. The selected type and the tapped index are held as local Compose state. A tap updates
 * both, then reports the type to the caller. A LaunchedEffect keyed on the index then scrolls that
 * item toward the centre. HistoryStateItem draws each entry and stacks an offset copy under the
 * selected one.
 */
package com.evmerel.now.profile.myopinions.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.animateScrollAndCentralizeItem

@Composable
fun OpinionHistoryStateList(
    list: List<OpinionHistoryType> = listOf(
        OpinionHistoryType.APPROVED, OpinionHistoryType.WAITING, OpinionHistoryType.REJECTED
    ),
    contentType: (OpinionHistoryType) -> Unit,
) {
    // Starts on APPROVED without calling contentType, so the caller must assume that initial
    // state; if the list lacks APPROVED, no item appears selected.
    val selectedType = remember { mutableStateOf(OpinionHistoryType.APPROVED) }
    Column(
        modifier = Modifier
            .background(EvmerelColors.white)
            .padding(top = 16.dp)
    ) {
        val listState = rememberLazyListState()
        // Index of the last tapped item; starting at 0 makes the effect run once on first
        // composition for the first item.
        val itemIndex = remember { mutableIntStateOf(0) }
        LazyRow(state = listState, contentPadding = PaddingValues(start = 16.dp)) {
            // An empty list renders an empty row and never changes the selection.
            items(list.size) { index ->
                HistoryStateItem(selectedType.value == list[index], list[index]) {
                    selectedType.value = it
                    itemIndex.intValue = index
                    // Local state changes before the callback runs, so the highlight updates even
                    // if the caller ignores the event.
                    contentType.invoke(it)
                }
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
        // Keyed on the index, so tapping the already selected item does not scroll again; a new
        // index cancels any running scroll and starts another.
        LaunchedEffect(key1 = itemIndex.intValue) {
            listState.animateScrollAndCentralizeItem(itemIndex.intValue, this)
        }
    }
}
@Composable
private fun HistoryStateItem(
    isSelected: Boolean, type: OpinionHistoryType, onClick: (OpinionHistoryType) -> Unit,
) {
    Box {
        // Extra frame drawn behind the selected item, shifted up and left
        if (isSelected) {
            Row(
                modifier = Modifier
                    .offset((-1).dp, (-1).dp)
                    .background(EvmerelColors.white)
                    .border(1.dp, EvmerelColors.darkest, RoundedCornerShape(1.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Text(
                    text = stringResource(type.title),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h6
                )
            }
        }
        // clickable comes before background, border and padding, so the whole padded box is the
        // touch target.
        Row(
            modifier = Modifier
                .clickable { onClick.invoke(type) }
                .background(EvmerelColors.white)
                .border(
                    1.dp,
                    if (isSelected) EvmerelColors.darkest else EvmerelColors.light,
                    RoundedCornerShape(1.dp)
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Text(
                text = stringResource(type.title),
                color = if (isSelected) EvmerelColors.darkest else EvmerelColors.darker,
                style = EvmerelTypography.h6
            )
        }
    }
}
/**
 * Uses the default three-state list with a no-op callback.
 */
@Composable@Preview
private fun PreviewHistoryStateItem(){
    OpinionHistoryStateList {

    }
}
