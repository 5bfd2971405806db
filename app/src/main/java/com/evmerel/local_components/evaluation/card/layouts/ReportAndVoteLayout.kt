/*
 * Draws a vote-and-report control row pinned to the bottom-end corner of an enclosing Box. A
 * thumbs-up icon and a count come first, then a report icon. Tapping the vote icon passes the
 * current voted flag to the caller. Tapping the report icon calls showReportDrawer. The preview
 * shows the row with sample values.
 */
package com.evmerel.local_components.evaluation.card.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

/**
 * The preview Box aligns its content to the top start, but the row still lands at the bottom end
 * because it sets its own align modifier.
 */
@Composable
private fun PreviewReportAndVoteLayout() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        ReportAndVoteLayout(voteCount = 42, voted = false, onVoteOpinionClicked = {}, showReportDrawer = {}, id = "")
    }
}

/**
 * The BoxScope receiver is required because the row positions itself with Modifier.align. An
 * omitted id still builds the test tags, just from an empty string.
 */
@Composable
fun BoxScope.ReportAndVoteLayout(
    voteCount: Int,
    voted: Boolean,
    onVoteOpinionClicked: (Boolean) -> Unit,
    showReportDrawer: () -> Unit,
    id: String = "",
) {
    // With voteCount 42 and voted true, the text shows 43 in the success colour. With voted false
    // it shows 42 in the primary colour.
    Row(
        modifier = Modifier.align(Alignment.BottomEnd),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier
                .size(20.dp)
                .automationTag(TestTags.Evaluation.vote(id))
                .clickable {
                    // The flag passed here is the state before the tap, not a toggled value, so
                    // the caller decides what the new state is.
                    onVoteOpinionClicked(voted)
                },
            painter = painterResource(id = EvmerelIcons.BI_THUMBS_UP_FULL.id),
            contentDescription = "Vote",
            tint = if (voted) {
                EvmerelComponent.foregroundSystemColors.success
            } else {
                // When not voted, the icon uses tertiary while the count uses primary, so the two
                // differ in colour.
                EvmerelComponent.foregroundDefaultColors.tertiary
            },
        )

        Spacer(Modifier.width(4.dp))

        // When voted, the shown count includes the user's own vote
        Text(
            text = if (voted) (voteCount+1).toString() else voteCount.toString(),
            color = if (voted) {
                EvmerelComponent.foregroundSystemColors.success
            } else {
                EvmerelComponent.foregroundDefaultColors.primary
            },
            style = EvmerelTypography.p12,
        )

        // This wider gap separates the vote group from the report icon.
        Spacer(Modifier.width(17.dp))

        Icon(
            modifier = Modifier
                .size(20.dp)
                .automationTag(TestTags.Evaluation.report(id))
                .clickable {
                    // The report icon holds no state and only asks the caller to show the drawer.
                    showReportDrawer()
                },
            painter = painterResource(id = EvmerelIcons.BI_OPTIONS_LIGHT.id),
            contentDescription = "Report",
            tint = EvmerelComponent.foregroundDefaultColors.primary,
        )
    }
}
