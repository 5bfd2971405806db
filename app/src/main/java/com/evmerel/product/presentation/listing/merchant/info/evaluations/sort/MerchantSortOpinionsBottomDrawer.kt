/*
 * Shows the given sort options in a fixed-height, scrollable drawer whose requester view is built
 * by setUpClicker. Each option becomes a SortEntity carrying only its title and selection flag.
 * SortLayout reports clicks by index, and that index is mapped back to the original
 * MerchantSortItem before onItemClick runs and the drawer closes.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.sort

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
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.filter.sort.SortLayout
import com.evmerel.local_components.filter.sort.items.SortEntity
import com.evmerel.ui.ext.automationTag

@Composable
fun MerchantSortOpinionsBottomDrawer(
    list: List<MerchantSortItem>,
    onItemClick: (MerchantSortItem) -> Unit,
    setUpClicker: @Composable (() -> Unit) -> Unit
) {
    GlobalComponents.Drawer(
        contentPadding = PaddingValues(0.dp),
        isScrollable = true,
        requesterView = setUpClicker,
        drawerContent = { closeDrawer ->
            Column(
                modifier = Modifier.automationTag("merchant-opinions-screen-container"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Positions in myList match those in list, so an index from SortLayout picks the
                // same item in list; value is not passed to SortLayout.
                val myList = list.map { SortEntity(it.title.getSafe(), it.isSelected) }

                // Reports the picked item and closes the drawer
                val onItemClickCallback = remember(onItemClick, list, closeDrawer) {
                    { index: Int ->
                        onItemClick(list[index])
                        // Closing comes after onItemClick, so the caller receives the choice
                        // first.
                        closeDrawer()
                    }
                }

                SortLayout(list = myList, onItemClick = onItemClickCallback)
            }
        }, drawerHeightType = DrawerHeightType.FIX
    )
}
