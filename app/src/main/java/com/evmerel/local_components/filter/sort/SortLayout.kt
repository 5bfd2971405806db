/*
 * Renders sort options as a vertical column on the primary background, with one SortRow per
 * SortEntity. Taps are reported to the caller by list position, not by entity. Selection state
 * lives in the entities the caller passes in, and this composable never changes it. The
 * filterConfigId goes into the container's automation tag and into each row's tag.
 */
package com.evmerel.local_components.filter.sort

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.filter.sort.items.SortEntity
import com.evmerel.local_components.filter.sort.layouts.SortRow

@Composable
fun SortLayout(
    list: List<SortEntity>,
    filterConfigId: String = "",
    onItemClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .background(
                color = EvmerelComponent.backgroundDefaultColors.primary
            )
            .automationTag(TestTags.Filter.container(filterConfigId)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        list.forEachIndexed { index, entity ->
            val isLast = index == list.lastIndex

            // Remembered by callback and index, so each row keeps the same lambda across
            // recompositions until onItemClick changes. For example, tapping the third row calls
            // onItemClick(2).
            val onClick = remember(onItemClick, index) {
                { onItemClick(index) }
            }

            SortRow(
                item = entity,
                isLast = isLast,
                onItemClick = onClick,
                index = index,
                tag = filterConfigId
            )
        }

    }
}
