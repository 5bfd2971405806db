/*
 * Shows the sort options in a fixed-height, scrollable drawer. Each SortItem becomes a SortEntity
 * that SortLayout can draw. A tap reports the chosen item's value through onSortSelected and then
 * closes the drawer. requesterView is passed straight to GlobalComponents.Drawer, and the content
 * lambda receives the closeDrawer action used after a selection.
 */
package com.evmerel.product.presentation.listing.layouts.drawer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.filter.sort.SortLayout
import com.evmerel.local_components.filter.sort.items.SortEntity
import com.evmerel.product.presentation.listing.model.SortItem
import com.evmerel.ui.ext.automationTag

@Composable
fun SortBottomDrawer(
    sortList: List<SortItem>,
    onSortSelected: (String) -> Unit,
    requesterView: @Composable (() -> Unit) -> Unit
) {
    GlobalComponents.Drawer(
        sortScreenHeightType = DrawerHeightType.FIX,
        contentPadding = PaddingValues(start = 0.dp),
        isScrollable = true,
        requesterView = requesterView
    ) { closeDrawer ->
        Column(
            modifier = Modifier.automationTag("listing-sort-drawer"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // map keeps the order and size of sortList, so the index SortLayout reports for a tap
            // points back to the same SortItem.
            val finalList = sortList.map { item ->
                SortEntity(
                    title = item.title.getSafe(),
                    isSelected = item.isSelected
                )
            }
            // Keyed on the callback, the list and closeDrawer, so a changed list or callback
            // yields a new lambda instead of one that indexes an old list.
            val onItemSelected = remember(onSortSelected, sortList, closeDrawer) {
                { index: Int ->
                    onSortSelected(sortList[index].value.getSafe())
                    // Runs only after the selection has been reported, so the drawer closes once
                    // the caller has the chosen value.
                    closeDrawer()
                }
            }
            SortLayout(
                list = finalList,
                onItemClick = onItemSelected
            )
        }
    }
}
