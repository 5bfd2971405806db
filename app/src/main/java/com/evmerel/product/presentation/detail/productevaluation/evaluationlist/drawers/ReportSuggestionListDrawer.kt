/*
 * Builds a scrollable bottom drawer that lists complaint reasons for a product evaluation and
 * reports the one the user taps. ReportSuggestionListDrawer hosts the drawer and wraps the
 * caller's callback so that a tap also closes the drawer. ReasonLayout draws a fixed header and
 * then either a spinner or the reason rows. ReasonItem turns each Complaint into a tappable row.
 * Data moves one way: the list goes from the drawer into the layout and then into each row, and
 * taps go back up through the callbacks.
 */
package com.evmerel.product.presentation.detail.productevaluation.evaluationlist.drawers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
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
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.spinner.DefaultSpinner
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.domain.detail.productevaluation.Complaint
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

/**
 * Entry point for the drawer. requesterView is passed unchanged to the drawer, which uses it to
 * show whatever opens it. The content has zero padding and a fixed height and can scroll, so the
 * horizontal padding comes from ReasonLayout and a long list of reasons scrolls inside the drawer.
 */
@Composable
fun ReportSuggestionListDrawer(
    reportReasons: List<Complaint>?,
    onReasonClicked: (Complaint) -> Unit,
    requesterView: @Composable (() -> Unit) -> Unit
) {
    // The content lambda gets the drawer's close action. It is only usable inside that scope, so
    // the callback that closes the drawer has to be built there.
    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FIX,
        contentPadding = PaddingValues(0.dp),
        scrollable = true,
        requesterView = requesterView,
        content = { close ->
            // Selecting a reason also closes the drawer
            val onReasonClick = remember(onReasonClicked, close) {
                { reason: Complaint ->
                    onReasonClicked.invoke(reason)
                    // The caller's callback runs first, so it sees the chosen reason before the
                    // drawer starts to close.
                    close()
                    // An explicit Unit makes the lambda return Unit whatever close() returns, so
                    // it matches the (Complaint) -> Unit parameter of ReasonLayout.
                    Unit
                }
            }
            ReasonLayout(
                reportReasons = reportReasons,
                onReasonClicked = onReasonClick
            )
        }
    )
}

/**
 * Draws the header, a divider and the reasons column. A null or empty list shows a spinner instead
 * of rows.
 */
@Composable
fun ReasonLayout(
    reportReasons: List<Complaint>?,
    onReasonClicked: (Complaint) -> Unit
) {
    // The outer column carries the 16dp side padding for the header, the divider and every row.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .automationTag("product-opinions-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                content = {
                    Icon(
                        modifier = Modifier
                            .background(
                                color = EvmerelComponent.foregroundSystemColors.informativeFaded,
                                shape = CircleShape
                            )
                            .clip(CircleShape)
                            .padding(6.dp)
                            .size(20.dp),
                        painter = painterResource(EvmerelIcons.BI_COMPLAINT_LIGHT.id),
                        contentDescription = null
                    )
                    Space(width = 12.dp)
                    Text(
                        text = stringResource(R.string.text_report_list_title),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.h5
                    )
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            Divider(dividerAttr = DividerAttributes.DP_05)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .automationTag("product-opinions-opinion-list"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    val list = reportReasons
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val content: @Composable ColumnScope.() -> Unit = {
                        Space(height = 16.dp)
                        DefaultSpinner()
                        Space(height = 16.dp)
                    }
                    // Show a loading spinner while there are no reasons yet
                    if (list == null || list.isEmpty()) {
                        // The spinner sits between two 16dp spaces inside a column with 16dp
                        // vertical padding, giving 64dp of space around it. A non-empty list skips
                        // this branch and shows only rows.
                        Column(
                            modifier = modifier,
                            verticalArrangement = verticalArrangement,
                            horizontalAlignment = horizontalAlignment,
                            content = content
                        )
                    }
                    list?.forEachIndexed(
                        action = { index, report -> ReasonItem(report = report, index = index, onReasonClicked = onReasonClicked) }
                    )
                }
            )
        }
    )
}

/**
 * Draws one reason as a clickable row of text with a thin divider along its bottom edge.
 */
@Composable
private fun ReasonItem(
    report: Complaint?,
    index: Int = -1,
    onReasonClicked: (Complaint) -> Unit
) {
    // A null report, or a report whose text is null, returns early, so nothing is drawn and no
    // click target exists for that entry.
    val text = report?.text ?: return
    // The test tag is added only for a real index. For example, index 0 gets opinionItem(0), while
    // the default of -1 leaves the modifier untagged.
    val layoutTag = Modifier.then(
        if (index >= 0) Modifier.automationTag(EvmerelProductTestTags.ProductOpinions.opinionItem(index))
        else Modifier
    )
    // Keying on both the callback and the report keeps the same click lambda across
    // recompositions. A new lambda is built only when either key changes.
    val onClickHandler = remember(onReasonClicked, report) {
        { onReasonClicked(report) }
    }
    // The Box stacks its children. The text's 21dp vertical padding sets the row height, and the
    // divider aligned to BottomCenter sits over the bottom of that padding.
    Box(
        modifier = layoutTag.clickable(
            onClick = onClickHandler
        ),
        contentAlignment = Alignment.TopStart,
        content = {
            Text(
                modifier = Modifier
                    .padding(vertical = 21.dp),
                text = text,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p16,
            )
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                content = {
                    Divider(dividerAttr = DividerAttributes.DP_05)
                }
            )
        }
    )
}
