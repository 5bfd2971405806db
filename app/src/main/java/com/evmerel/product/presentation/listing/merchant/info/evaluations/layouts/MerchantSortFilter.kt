/*
 * Draws a tappable sort control at the right-centre of its parent box: a sort icon, followed by
 * the title of the selected sort option when one matches. Tapping the row calls showBottomSheet.
 * The composable holds no state, so the caller passes in both the current item and the option
 * list.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.listing.merchant.info.evaluations.sort.MerchantSortItem
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

/**
 * The BoxScope receiver is required because align is only available to children of a Box.
 */
@Composable
fun BoxScope.MerchantSortFilter(
    showBottomSheet: () -> Unit,
    item: MerchantSortItem?,
    list: List<MerchantSortItem>
) {
    Box(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("merchant-opinions-screen-container")
    ) {
        Row(modifier = Modifier
            .align(Alignment.CenterEnd)
            .clickable { showBottomSheet() },

            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_SORT_LIGHT.id),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            Space(4.dp)
            // The title comes from the list entry whose value equals the selected item's value,
            // not from item itself; an empty list or no match yields null.
            val title = list.firstOrNull { it.value == item?.value }?.title

            // With no title, only the icon and the 4.dp gap are shown.
            if (title != null) {
                Text(
                    text = title,
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.p14
                )
            }
        }

    }
}
