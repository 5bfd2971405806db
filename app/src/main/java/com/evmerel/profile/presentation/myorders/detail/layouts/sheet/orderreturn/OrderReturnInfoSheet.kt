/*
 * Shows the return and exchange terms for an order detail sheet in two ways: one loads a fixed web
 * page into a full-size web view, and the other builds the text natively from string resources.
 * The native version stacks these items in one column: a return title, duration text, an
 * underlined link line, a divider, bold paragraphs, a bullet list of exceptions, a help line and
 * an exchange section. Private helpers fix the text styles for titles, bold paragraphs and
 * bullets, so the content function only chooses resources. The preview function runs the color
 * setup and then composes the native content with medium padding.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderreturn

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.profile.presentation.R
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.ext.toUnderlinedText

@Composable
fun OrderReturnChangeInfoContentWebview(modifier: Modifier) {
    // The caller's modifier sets the size of this column, and its only child, the web view, fills
    // whatever space that leaves.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebViewScreen(
            modifier = Modifier.fillMaxSize(),
            url = "https://www.shop.example/content/mobile-app-iade-kosullari?webView=true"
        )
    }
}

@Composable
fun OrderReturnChangeInfoContent(modifier: Modifier) {
    // spacedBy(MEDIUM) puts the same gap between each pair of direct children, so only
    // SectionTitle adds extra vertical space of its own.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimensions.MEDIUM),
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(stringResource(R.string.my_order_detail_order_return_title))
        Text(
            text = stringResource(R.string.my_order_detail_order_return_duration),
            style = EvmerelTypography.P14.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
        // The full text and the part to underline come from the same resource, so the underline
        // target is the whole line, unlike the help line below.
        Text(
            text = stringResource(R.string.my_order_detail_order_return_easy_link)
                .toUnderlinedText(stringResource(R.string.my_order_detail_order_return_easy_link)),
            style = EvmerelTypography.H6.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )

        Divider(attributes = DividerAttributes.DP_05)

        ParagraphBoldText(R.string.my_order_detail_order_return_conditions)
        BulletList(
            listOf(
                stringResource(R.string.my_order_detail_order_return_exceptions_1),
                stringResource(R.string.my_order_detail_order_return_exceptions_2),
                stringResource(R.string.my_order_detail_order_return_exceptions_3)
            )
        )

        ParagraphBoldText(R.string.my_order_detail_order_return_non_returnables_1)
        ParagraphBoldText(R.string.my_order_detail_order_return_non_returnables_2)
        ParagraphBoldText(R.string.my_order_detail_order_return_campaign)

        // Only the substring from the separate underline resource is passed as the underline
        // target, not the whole help sentence.
        Text(
            text = stringResource(R.string.my_order_detail_order_return_help).toUnderlinedText(
                stringResource(R.string.my_order_detail_order_return_help_underline_text)
            ),
            style = EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
        )

        SectionTitle(stringResource(R.string.my_order_detail_order_exchange_title))
        Text(
            text = stringResource(R.string.my_order_detail_order_exchange_info),
            style = EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
        )
    }
}

@Composable
fun OrderReturnChangeInfoContentPreview() {
    ColorSet.setEvmerelColors()
    // Medium padding on both axes is used here; real callers pass their own modifier.
    OrderReturnChangeInfoContent(Modifier.padding(
        horizontal = Dimensions.MEDIUM,
        vertical = Dimensions.MEDIUM
    ))
}

@Composable
private fun SectionTitle(title: String) {
    // The 8.dp vertical padding adds to the parent's MEDIUM spacing, so titles get more space
    // around them than other children.
    Text(
        text = title,
        style = EvmerelTypography.H5,
        modifier = Modifier.padding(vertical = 8.dp)
    )
}

@Composable
private fun SectionSubtitle(text: String) {
    Text(
        text = text,
        style = EvmerelTypography.H6
    )
}

@Composable
private fun ParagraphBoldText(@StringRes textRes: Int) {
    // The resource is resolved inside the composable, so callers pass only the string id.
    Text(
        text = stringResource(textRes),
        style = EvmerelTypography.H6
    )
}

@Composable
private fun BulletList(items: List<String>) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each item gets one row, and an empty list draws nothing; the SMALL_X bottom padding
        // spaces the items because the outer spacedBy does not reach children of this nested
        // column.
        items.forEach {
            Row(
                modifier = Modifier.padding(bottom = Dimensions.SMALL_X),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The bullet has 6.dp on each side, and the row's Top alignment keeps it level
                // with the first line when an item wraps.
                Text(
                    text = "•",
                    modifier = Modifier.padding(start = 6.dp, end = 6.dp)
                )
                Text(
                    text = it,
                    style = EvmerelTypography.P14
                )
            }
        }
    }
}
