package com.evmerel.local_components.filter.quickfilter.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.filter.quickfilter.items.QuickFilterItem

/** The quick filters in one scrolling row; an empty set shows nothing. */
@Composable
fun QuickFilterHorizontalList(
    quickFilters: Set<QuickFilterItem>,
    onItemClick: (QuickFilterItem) -> Unit,
    id: String = ""
) {
    if (quickFilters.isEmpty()) return
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
    ) {
        itemsIndexed(quickFilters.toList()) { index, item ->
            Text(
                text = item.title,
                modifier = Modifier
                    .automationTag(TestTags.Filter.quickItem(id, index))
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .clickable { onItemClick(item) },
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )
        }
    }
}
