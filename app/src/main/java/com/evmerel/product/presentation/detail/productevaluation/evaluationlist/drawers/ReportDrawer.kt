/*
 * Builds a fixed-height bottom drawer with a single report action. ReportDrawer passes the
 * caller's requesterView to GlobalComponents.Drawer and fills the drawer with ReportLayout, a
 * full-width row showing a complaint icon, a report label and a forward arrow. Tapping the row
 * runs onReportClick first, then the function that Drawer passes into contentView.
 */
package com.evmerel.product.presentation.detail.productevaluation.evaluationlist.drawers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.Space

/**
 * requesterView gets a function from Drawer and draws whatever opens the drawer. The drawer can
 * also be closed with the back button.
 */
@Composable
internal fun ReportDrawer(
    onReportClick: () -> Unit,
    requesterView: @Composable (() -> Unit) -> Unit,
) {
    GlobalComponents.Drawer(
        heightType = DrawerHeightType.FIX,
        requesterView = requesterView,
        contentView = {
            ReportLayout {
                // `it` is the function Drawer passes to contentView. Calling it after
                // onReportClick makes sure the report callback always runs before it.
                onReportClick()
                it()
            }
        },
        drawerBackgroundColor = EvmerelComponent.backgroundDefaultColors.primary,
        dismissOnBackPress = true
    )
}

@Composable
private fun ReportLayout(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .automationTag("product-opinions-screen-container")
    ) {
        // clickable comes before padding, so the 16 dp of vertical padding is part of the touch
        // area and the full height of the row responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Modifier order sets the size: padding(6) outside size(20) makes the drawn circle 32
            // dp wide, with the 20 dp glyph centred inside it.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_COMPLAINT_LIGHT.id),
                contentDescription = null,
                modifier = Modifier
                    .background(
                        color = EvmerelComponent.foregroundSystemColors.informativeFaded,
                        shape = CircleShape,
                    )
                    .clip(shape = CircleShape)
                    .padding(6.dp)
                    .size(20.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary,
            )

            Space(12.dp)

            // weight(1f) gives the label all the width left over by the fixed-size icons and
            // spacers, which pushes the arrow to the end of the row.
            Text(
                text = stringResource(id = R.string.text_report_button),
                modifier = Modifier.weight(1f),
                style = EvmerelTypography.h5,
                color = EvmerelComponent.foregroundDefaultColors.primary,
            )

            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary,
            )

            Space(16.dp)
        }
    }
}
