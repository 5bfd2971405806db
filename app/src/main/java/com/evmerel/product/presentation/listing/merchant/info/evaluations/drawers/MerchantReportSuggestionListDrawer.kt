/*
 * Shows a bottom drawer that lists merchant complaint reasons and reports the one the user taps.
 * MerchantReportSuggestionListDrawer hosts the drawer and wraps the caller's callback so that a
 * pick also dismisses it. ReasonLayout draws a header with a title and divider, then either a
 * spinner or one ReasonItem row per complaint. The only state involved is the drawer's own open
 * and closed state, reached through the close function it hands to its content.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.drawers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.spinner.DefaultSpinner
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantComplaint
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.Space

import androidx.compose.foundation.layout.PaddingValues

/**
 * The drawer is opened by the caller's requesterView, which is passed through unchanged and
 * receives the open action.
 */
@Composable
internal fun MerchantReportSuggestionListDrawer(
    list: List<MerchantComplaint>?,
    onReasonClicked: (MerchantComplaint) -> Unit,
    requesterView: @Composable (() -> Unit) -> Unit
) {
    // The drawer has a fixed height and skips the partially expanded state, so it opens straight
    // to its full height. Zero content padding leaves all insets to ReasonLayout.
    GlobalComponents.Drawer(
        heightType = DrawerHeightType.FIX,
        contentPadding = PaddingValues(0.dp),
        skipPartiallyExpanded = true,
        requesterView = requesterView,
        drawerContent = { close ->

            // Picking a reason reports it and closes the drawer
            val onReason = remember(onReasonClicked, close) {
                { complaint: MerchantComplaint ->
                    onReasonClicked(complaint)
                    // The caller's callback runs before the drawer is closed. The lambda is
                    // remembered with onReasonClicked and close as keys, so a new callback or
                    // close function rebuilds it.
                    close()
                }
            }

            ReasonLayout(list, onReason)
        }
    )
}

/**
 * A null list and an empty list both show only the spinner, because forEach on an empty list draws
 * no rows. A non-empty list shows its rows and no spinner.
 */
@Composable
fun ReasonLayout(
    list: List<MerchantComplaint>?,
    onReasonClicked: (MerchantComplaint) -> Unit
) {

    // Only start and bottom padding are set, so rows reach the right edge with no end inset.
    Column(
        modifier = Modifier
            .padding(start = 16.dp)
            .padding(bottom = 16.dp)
            .automationTag("merchant-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The background is drawn before the padding and size are applied, so the circle wraps
            // the 20dp icon plus 6dp on each side, which makes it 32dp across.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_COMPLAINT_LIGHT.id),
                contentDescription = null,
                modifier = Modifier
                    .background(
                        color = EvmerelComponent.foregroundSystemColors.informativeFaded,
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .padding(6.dp)
                    .size(20.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            Space(12.dp)
            Text(
                text = stringResource(id = R.string.text_report_list_title),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h5
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Divider(
            dividerThickness = DividerAttributes.DP_05
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Spinner while the complaints are not loaded yet
            if (list == null || list.isEmpty()) {
                // The spinner is centred horizontally and gets 16dp of vertical padding, with
                // Space calls above and below it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Space(16.dp)
                    DefaultSpinner()
                    Space(16.dp)
                }
            }

            // Complaints
            list?.forEach { complaint ->
                ReasonItem(complaint, onReasonClicked)
            }
        }
    }
}

/**
 * Renders nothing when the complaint or its text is null, so such entries are skipped silently and
 * get no divider.
 */
@Composable
private fun ReasonItem(
    complaint: MerchantComplaint?,
    onReasonClicked: (MerchantComplaint) -> Unit
) {

    // Inside this block the text is known to be non-null, and complaint is smart-cast to non-null
    // for the click lambda.
    complaint?.text?.let { text ->

        val onClick = remember(complaint, onReasonClicked) {
            {
                onReasonClicked(complaint)
            }
        }

        // The whole Box is clickable, including the 21dp vertical padding above and below the
        // text.
        Box(
            modifier = Modifier.clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .padding(vertical = 21.dp),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p16
            )

            // The divider is aligned to the bottom of each row's Box, so each visible row ends
            // with its own separator.
            Box(
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                Divider(
                    dividerThickness = DividerAttributes.DP_05
                )
            }
        }
    }
}
