/*
 * Shows a centred sort label inside a parent row and opens a bottom drawer of sort options when
 * the label is tapped. SortBottomDrawer passes SortLayout as the view that opens the drawer, and
 * passes one SortItem row per list entry as the drawer content. Tapping a row sends that entry's
 * ListingSortOptions value to the caller's callback and then closes the drawer. Nothing here
 * tracks which option is selected; only each entry's isSelected flag decides the bold text and
 * checkmark, so the caller must supply a new list for the mark to move.
 */
package com.evmerel.now.product.listing.sort

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.listing.ListingSortOptions
import com.evmerel.now.product.listing.models.SortItem

/**
 * Options appear in list order, and an empty list leaves the drawer open with no rows. The
 * RowScope receiver is required because SortLayout takes a weighted share of the parent row.
 */
@Composable
fun RowScope.SortBottomDrawer(
    list: List<SortItem>,
    onItemClick: (ListingSortOptions) -> Unit
){
    // The requesterView lambda's onClick opens the drawer, and content's closeDrawer dismisses it.
    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
        isHeaderRequired = true,
        headerTitle = "",
        titleSize = BottomSheetTitleSize.SMALL,
        isRightIconButtonRequired = false,
        isFillMaxScreenRequired = false,
        content = { closeDrawer ->
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                list.forEach {
                    // Selecting an option reports it and closes the drawer
                    SortItem(it) { value->
                        onItemClick(value)
                        // This runs after onItemClick, so the caller gets the value before the
                        // drawer closes.
                        closeDrawer()
                    }
                }
            }
        },
        requesterView = { onClick->
            SortLayout(onClick)
        }
    )
}

/**
 * weight(1f) sizes the label against the other weighted children of the parent row. For example,
 * beside one other weight-1 child it takes half the row. Because the whole Row is clickable, a tap
 * on the icon, the gap or the text opens the drawer.
 */
@Composable
private fun RowScope.SortLayout(onClick: () -> Unit){
    Row(
        modifier = Modifier
            .semantics { testTag = "sortRow" }
            .weight(1f)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Color.Unspecified applies no tint, so the icon is drawn in its own colours.
        Icon(
            modifier = Modifier
                .automationTag("sortIcon")
                .width(20.dp)
                .height(20.dp),
            painter = painterResource(id = EvmerelIcons.BI_SORT_LIGHT.id),
            contentDescription = stringResource(id = R.string.content_description_sort),
            tint = Color.Unspecified,
        )

        Spacer(Modifier.width(8.dp))

        Text(
            modifier = Modifier
                .automationTag("sortTxt"),
            text = stringResource(id = R.string.text_sort),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5,
        )
    }
}

/**
 * The Box fills the width and is clickable in full, so a tap anywhere on the row reports
 * item.value.
 */
@Composable
private fun SortItem(
    item: SortItem,
    onItemClick: (ListingSortOptions) -> Unit
) {
    Box(
        modifier = Modifier
            .semantics {
                testTag = "sortOptionBox"
                // This exposes the test tags as resource ids to UI automation tools outside
                // Compose.
                testTagsAsResourceId = true
            }
            .fillMaxWidth()
            .clickable { onItemClick(item.value) },
        contentAlignment = Alignment.TopStart,
    ) {
        // The Box has no fixed height, so this text's 20dp top and bottom padding sets the row
        // height.
        Text(
            modifier = Modifier
                .automationTag("sortOptionTxt")
                .align(Alignment.CenterStart)
                .padding(vertical = 20.dp),
            text = stringResource(item.title),
            style = if (item.isSelected) EvmerelTypography.h5 else EvmerelTypography.p16,
        )

        if (item.isSelected) {
            // The checkmark reuses the option title as its description, so accessibility services
            // read out the name of the selected option.
            Icon(
                modifier = Modifier
                    .automationTag("blueChecked")
                    .size(22.dp)
                    .align(Alignment.CenterEnd),
                painter = painterResource(id = EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                contentDescription = stringResource(item.title),
                tint = EvmerelColors.veryPeri,
            )
        }

        // Box children are stacked, so this 0.5dp line is drawn over the row's bottom edge as a
        // divider. Every row gets one, including the last.
        Spacer(
            Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(EvmerelColors.light)
                .align(Alignment.BottomCenter)
        )
    }
}
