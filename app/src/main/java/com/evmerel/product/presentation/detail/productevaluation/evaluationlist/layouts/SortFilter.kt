/*
 * Draws a sort control at the right end of a parent Box. It is a clickable row with a sort icon
 * and, when one can be found, the title of the chosen sort option. Tapping the row only calls
 * showBottomSheet, so the caller decides what opens. The label comes from the list entry whose
 * value equals item's value; if no entry matches, the row shows the icon alone.
 */
package com.evmerel.product.presentation.detail.productevaluation.evaluationlist.layouts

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
import com.evmerel.product.presentation.listing.model.SortItem
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

/**
 * Declared on BoxScope because the align modifier below needs a Box parent, so it can only be
 * called inside a Box content block.
 */
@Composable
internal fun BoxScope.SortFilter(
    showBottomSheet: () -> Unit,
    item: SortItem?,
    list: List<SortItem>
) {
    Box(
        modifier = Modifier
            .align(alignment = Alignment.CenterEnd)
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("product-opinions-sort-filter")
    ) {
        // This align uses the outer Box's scope, and only this Row, not the whole outer Box,
        // receives clicks.
        Row(
            modifier = Modifier
                .align(alignment = Alignment.CenterEnd)
                .clickable {
                    showBottomSheet()
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_SORT_LIGHT.id),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            // The 4dp gap is added even when no title follows.
            Space(4.dp)
            // Title of the list entry matching the selected sort value, if any
            list.find { it.value == item?.value }?.title?.let { title ->
                Text(
                    text = title,
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.p14
                )
            }
        }
    }
}
