/*
 * Renders one selectable row of a filter's sub-option list, with the title on the left, a
 * checkmark on the right while selected, and a divider beneath. The caller owns selection state: a
 * tap only reports the toggled item through onItemClick, and the row changes only when the caller
 * passes a new selected value.
 */
package com.evmerel.product.presentation.listing.filter.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.evmerel.core.ext.safe
import com.evmerel.product.domain.listing.filter.SubFilter
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.bottomBorder

/**
 * An index below zero, including the default -1, leaves the outer automation tag off, while the
 * checkmark row's tag is still built from index.
 */
@Composable
fun SubFilterItemLayout(item: SubFilter, selected: Boolean, onItemClick: (SubFilter) -> Unit, index: Int = -1) {
    // Modifier order matters here: clickable comes before padding, so the tap area spans the full
    // width including the 16dp start inset, and that inset shifts only the content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (index >= 0) Modifier.automationTag(EvmerelProductTestTags.Filter.filterItem(index))
                else Modifier,
            )
            .bottomBorder(
                width = 0.5.dp,
                color = EvmerelComponent.borderDefaultColors.divider,
                padding = 16.dp,
            )
            .clickable {
                // The item is not changed in place; a copy whose isChecked is the opposite of
                // selected is sent, so tapping a selected row yields isChecked = false.
                onItemClick(item.copy(isChecked = !selected))
            }.padding(
                start = 16.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = item.title.safe,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(vertical = if (selected) {
                    // Selected rows use h5 with 20dp above and below (40dp total), and unselected
                    // rows use p16 with 21dp (42dp total).
                    20.dp
                } else {
                    21.dp
                }),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = if (selected) EvmerelTypography.h5 else EvmerelTypography.p16,
        )
        // The checkmark and its test tag exist only while the row is selected.
        if (selected) {
            Row(modifier = Modifier.automationTag(EvmerelProductTestTags.Filter.filterChecked(index, "", selected)).align(Alignment.CenterEnd), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                    contentDescription = item.title.safe,
                    modifier = Modifier.size(24.dp),
                    tint = EvmerelComponent.accentBrandColors.primary,
                )
                // The Box pads only the start, so this spacer keeps the checkmark 16dp from the
                // end edge.
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}
