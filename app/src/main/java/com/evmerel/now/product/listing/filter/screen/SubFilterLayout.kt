/*
 * Rows come from the selected filter's non-null values, narrowed by the search text. Each row's
 * check state is the item's own flag unless a tap has stored an override for its id. Overrides
 * live in a map that is rebuilt whenever selectedFilter changes. Each tap both flips the override
 * and reports a copy of the value with the new flag. The apply button sits over the bottom of the
 * page, outside the scrolling list.
 */
package com.evmerel.now.product.listing.filter.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.domain.listing.filter.Filter
import com.evmerel.now.product.domain.listing.filter.SubFilter

/**
 * The values of one filter: an optional search box over their names (isSearchEnabled), one
 * checkable row per value (each tap is reported through onItemChanged with the new isChecked), and
 * the apply button at the bottom.
 */
@Composable
internal fun SubFilterLayout(
    nameText: String,
    selectedFilter: Filter,
    isSearchEnabled: Boolean,
    onNameChanged: (String) -> Unit,
    onItemChanged: (SubFilter) -> Unit,
    onButtonClicked: () -> Unit
) {
    // Keyed on selectedFilter, so a filter unequal to the last one starts with no overrides. Ids
    // are nullable, so values with a null id share one entry.
    val checked = remember(selectedFilter) { mutableStateMapOf<Int?, Boolean>() }
    // A blank query keeps every row. Otherwise a title matches if it contains the text ignoring
    // case, so "red" keeps "Dark Red", and a null title counts as empty.
    val items = selectedFilter.subFilters.orEmpty().filterNotNull()
        .filter { nameText.isBlank() || it.title.orEmpty().contains(nameText, ignoreCase = true) }
    Box(modifier = Modifier.fillMaxSize().background(EvmerelColors.white)) {
        // The 72dp bottom padding leaves room for the button box drawn over this column.
        Column(modifier = Modifier.fillMaxSize().padding(bottom = 72.dp)) {
            // When the field is hidden, the current nameText still narrows the rows above.
            if (isSearchEnabled) {
                OutlinedTextField(
                    value = nameText,
                    onValueChange = onNameChanged,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                )
            }
            LazyColumn {
                items(items) { subFilter ->
                    val isChecked = checked[subFilter.id] ?: (subFilter.isChecked == true)
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The override makes the checkbox flip at once, without waiting
                                // for selectedFilter to come back with the new flag.
                                checked[subFilter.id] = !isChecked
                                onItemChanged(subFilter.copy(isChecked = !isChecked))
                            }
                            .padding(horizontal = 16.dp, vertical = 4.dp)
                    ) {
                        // onCheckedChange is null, so the checkbox only displays its state. The
                        // whole row's clickable takes the tap.
                        Checkbox(checked = isChecked, onCheckedChange = null)
                        Text(
                            text = subFilter.title.orEmpty() + (subFilter.count?.let { " ($it)" } ?: ""),
                            style = EvmerelTypography.p14,
                            color = EvmerelColors.darkest
                        )
                    }
                }
            }
        }
        Box(modifier = Modifier.align(Alignment.BottomCenter).padding(horizontal = 16.dp, vertical = 12.dp)) {
            SubFilterButton(onButtonClicked)
        }
    }
}
