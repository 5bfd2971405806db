/*
 * Presents sort options inside a fixed-height, dismissible drawer whose trigger is drawn by the
 * caller's requesterView. Each SortItem becomes a SortEntity for SortLayout, and a click on an
 * index is mapped back to the matching SortItem. The caller's callback runs first, and then the
 * drawer closes itself.
 */
package com.evmerel.product.presentation.detail.productevaluation.sort

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.core.ext.safe
import com.evmerel.local_components.filter.sort.SortLayout
import com.evmerel.local_components.filter.sort.items.SortEntity
import com.evmerel.product.presentation.listing.model.SortItem
import com.evmerel.ui.ext.automationTag

@Composable
fun SortOpinionsBottomDrawer(
    list: List<SortItem>,
    onItemClick: (SortItem) -> Unit,
    requesterView: @Composable (() -> Unit) -> Unit
) {
    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FIX,
        contentPadding = PaddingValues(horizontal = 0.dp),
        isDismissible = true,
        requesterView = requesterView
    ) { closeDrawer ->
        Column(
            modifier = Modifier.automationTag("product-opinions-screen-container"),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The mapping keeps the order of the list, so an index reported by SortLayout points
            // at the same SortItem in list. Changing the order here would make clicks select the
            // wrong item.
            val sortItemList = list.map {
                SortEntity(
                    title = it.title.safe,
                    isSelected = it.isSelected
                )
            }

            // Selects the clicked item and closes the drawer
            val onSortItemClick =
                remember<(Int) -> Unit>(onItemClick, list, closeDrawer) {
                    { index ->
                        onItemClick(list[index])
                        // This runs after onItemClick, so the selection reaches the caller before
                        // the drawer is dismissed.
                        closeDrawer()
                    }
                }

            // The click handler is remembered with onItemClick, list and closeDrawer as keys. A
            // new list therefore rebuilds it, and it never indexes into a stale list.
            SortLayout(list = sortItemList, onItemClick = onSortItemClick)
        }
    }
}
