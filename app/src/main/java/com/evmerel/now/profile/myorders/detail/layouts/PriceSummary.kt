/*
 * Draws the payment summary card of an order detail screen in Compose. It shows a title, then
 * label and amount rows for the basket, an optional gift package, shipping, an optional campaign
 * discount and an optional Hopi Paracik usage, then the total between two dividers. When the
 * summary is null, the public composable draws a static skeleton instead. The skeleton has the
 * same labels, with shimmer-painted blank strings where the amounts would be, so the card keeps
 * its shape while data loads. Amounts arrive as preformatted strings on UIOrderSummary, but the
 * total comes from the caller as its own string. Two previews render the loaded and loading
 * states.
 */
package com.evmerel.now.profile.myorders.detail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGet
import com.evmerel.now.core.ext.safe
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.features.profile.domain.myorders.UIOrderSummary
import com.evmerel.profile.R

/**
 * Renders either the loaded summary or the skeleton. Only the row visibility, the free-cargo
 * styling and the text values depend on summary; orderTotalStr is shown exactly as given.
 */
@Composable
fun PriceSummary(
    summary: UIOrderSummary?,
    orderTotalStr: String
) {
    // A null summary means the data is not ready yet. The early return keeps the real layout from
    // composing, so nothing below needs to handle a null summary.
    if (summary == null) {
        PriceSummarySkeleton()
        return
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(vertical = 16.dp, horizontal = 16.dp)
            .semantics {
                // Exposes Compose test tags in this subtree as resource ids to UI automation
                // tools. The amount texts below carry automationTag names such as basketPrice and
                // totalAmount.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Start alignment overrides the column's CenterHorizontally, so the title sits at the left
        // edge while the full-width rows are unaffected.
        Text(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.Start),
            text = stringResource(id = R.string.my_orders_detail_payment_summary_title),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h4
        )

        // Every line-item row uses the same end padding of 15dp and bottom padding of 12dp.
        // SpaceBetween pushes the label to the left edge and the amount to the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.my_orders_detail_amount),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
            Text(
                text = summary.basketAmountString.safe,
                modifier = Modifier
                    .automationTag("basketPrice"),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
        }

        // A gift package amount of exactly zero hides the whole row. Any other value, for example
        // 12.5, shows it with the preformatted giftPackageAmountString.
        if (summary.giftPackageAmount != 0.00) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = stringResource(R.string.my_orders_detail_gift_package_price_title),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )

                Text(
                    text = summary.giftPackageAmountString.safe,
                    modifier = Modifier.automationTag("giftPackageAmount"),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.my_orders_detail_shipping_costs),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
            // The inner row keeps the cargo amount and the optional free label together on the
            // right side of the outer SpaceBetween row.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The check is against true, so a null isFreeCargo is styled like a paid shipment.
                // Only an explicit true strikes the amount through.
                val textDecoration =
                    if (summary.isFreeCargo == true) {
                        TextDecoration.LineThrough
                    } else {
                        TextDecoration.None
                    }
                // For free cargo, the original shipping price is still printed, but struck through
                // in the lighter dark colour. The label after it then states that shipping is
                // free.
                Text(
                    text = summary.cargoAmountString.safe,
                    modifier = Modifier
                        .padding(end = 3.dp)
                        .automationTag("cargoPrice"),
                    color = if (summary.isFreeCargo == true) {
                        EvmerelColors.dark
                    } else {
                        EvmerelColors.darkest
                    },
                    textDecoration = textDecoration,
                    style = EvmerelTypography.p14
                )

                // The free label appears only when isFreeCargo is true. The 3dp end padding on the
                // amount above is the gap between the two texts.
                if (summary.isFreeCargo == true) {
                    Text(
                        text = stringResource(id = R.string.my_orders_detail_order_summary_free_cargo),
                        modifier = Modifier.automationTag("freeCargoLabel"),
                        color = EvmerelColors.niagara,
                        style = EvmerelTypography.h6
                    )
                }

            }

        }

        // A null or empty campaign title hides the row entirely, including its discount amount,
        // even if that amount has a value.
        if (!summary.campaignTitle.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // With fill set to false, the weights 5 and 1 cap the title at about five sixths
                // of the row's free width and the amount at one sixth, and each may take less. A
                // long title therefore wraps onto several lines instead of pushing the discount
                // off screen. The 32dp end padding keeps a gap between them.
                Text(
                    modifier = Modifier
                        .weight(5F, false)
                        .padding(end = 32.dp),
                    text = summary.campaignTitle.safeGet(),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.p14
                )

                Text(
                    text = summary.campaignDiscountAmountString.safe,
                    modifier = Modifier
                        .weight(1F, false)
                        .automationTag("campaignDiscountAmount"),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.h6,
                )

            }
        }


        // Same zero rule as the gift row: a Hopi Paracik amount of 0.0 hides the row, and any
        // other value shows hopiParacikString in the campaign colour.
        if (summary.hopiParacik != 0.0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = stringResource(R.string.my_orders_detail_text_hopi_paracik_kullanimi),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.p14
                )

                Text(
                    text = summary.hopiParacikString.safe,
                    modifier = Modifier.automationTag("hopiParacik"),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.h6
                )
            }
        }

        // Separates the line items from the total. It has no vertical padding of its own, so the
        // spacing comes from the bottom padding of the last visible row.
        HorizontalDivider(
            modifier = Modifier,
            color = EvmerelColors.lighter,
            thickness = 0.5.dp
        )

        // The total row gets 17dp above and below, more than the 12dp line-item rows, and is
        // framed by the dividers on either side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, top = 17.dp, bottom = 17.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(id = R.string.my_orders_detail_order_summary_total),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )

            // The total uses the larger h5 style and comes from orderTotalStr rather than from
            // summary, so it can differ from the sum of the rows above.
            Text(
                text = orderTotalStr,
                modifier = Modifier
                    .automationTag("totalAmount"),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5
            )

        }

        HorizontalDivider(
            color = EvmerelColors.lighter,
            thickness = 0.5.dp
        )

    }

}

/**
 * Loading placeholder that mirrors PriceSummary's structure. It always shows the gift package and
 * Hopi Paracik rows and never the campaign row, because there is no data to decide with. It also
 * omits the divider after the total.
 */
@Composable
private fun PriceSummarySkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.Start),
            text = stringResource(id = R.string.my_orders_detail_payment_summary_title),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h4
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.my_orders_detail_amount),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
            // A run of spaces gives the Text a width without visible content, and the ShimmerBrush
            // background paints that width as the loading bar. Changing the number of spaces
            // changes the placeholder width.
            Text(
                text = "                        ",
                modifier = Modifier
                    .background(brush = ShimmerBrush()),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(R.string.my_orders_detail_gift_package_price_title),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )

            Text(
                text = "                       ",
                modifier = Modifier
                    .background(brush = ShimmerBrush()),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.my_orders_detail_shipping_costs),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "                      ",
                    modifier = Modifier
                        .padding(end = 3.dp)
                        .background(brush = ShimmerBrush()),
                    color = EvmerelColors.darkest,
                    textDecoration = TextDecoration.None,
                    style = EvmerelTypography.p14
                )
                // Stands in for the free cargo label, so the shipping row's right side is as wide
                // as the loaded version can be.
                Text(
                    text = "             ",
                    modifier = Modifier
                        .background(brush = ShimmerBrush()),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.h6
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(R.string.my_orders_detail_text_hopi_paracik_kullanimi),
                color = EvmerelColors.niagara,
                style = EvmerelTypography.p14
            )

            Text(
                text = "                            ",
                modifier = Modifier
                    .background(brush = ShimmerBrush()),
                color = EvmerelColors.niagara,
                style = EvmerelTypography.h6
            )
        }

        // Unlike the loaded card, this divider has 12dp top padding, which adds space below the
        // last placeholder row.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 12.dp),
            color = EvmerelColors.lighter,
            thickness = 0.5.dp
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, top = 17.dp, bottom = 17.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(id = R.string.my_orders_detail_order_summary_total),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )

            // The total placeholder uses h5, the same style as the real total, so its line height
            // matches once data arrives.
            Text(
                text = "                   ",
                modifier = Modifier
                    .background(brush = ShimmerBrush()),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5
            )

        }

    }

}

/**
 * Previews the loaded state with sixteen positional values, mostly null, including one long text
 * that shows how long strings wrap. The total is a fixed sample string.
 */
@Preview
@Composable
private fun PriceSummaryPreview() {
    PriceSummary(
        summary = UIOrderSummary(
            null, null, null, null, false, null, false,
            "Hopililere Özel Lumora Market'te Geçerli Alışverişlerinde 2000 TL alışverişe 300 TL İndirim",
            0.0, null, null, null, null, null, null, null
        ),
        orderTotalStr = "₺ 299,99"
    )
}

/**
 * Previews the loading state by calling the private skeleton directly, because PriceSummary would
 * need a null summary to reach it.
 */
@Preview
@Composable
private fun PriceSummarySkeletonPreview() {
    PriceSummarySkeleton()
}
