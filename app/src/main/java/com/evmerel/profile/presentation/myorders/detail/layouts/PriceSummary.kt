/*
 * Renders an order's price summary, showing either a shimmer skeleton or the shared
 * OrderPaymentSummary. PriceSummary is the only non-private entry point: while isLoading is true
 * it draws PriceSummarySkeleton and never reads priceSummaryModel, otherwise it passes the model
 * and a localised title to OrderPaymentSummary. The skeleton keeps the real row labels and
 * replaces each value with a run of spaces painted with ShimmerBrush, so the loading layout has
 * the same rows as the loaded one. Two previews render the loaded section with three model
 * variants and the skeleton on its own.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts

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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.payment.orderSummary.OrderPaymentSummary
import com.evmerel.local_components.payment.orderSummary.PaymentSummaryModel
import com.evmerel.profile.presentation.R
import com.evmerel.ui.ext.automationTag

/**
 * The model's amounts are already formatted strings, so nothing here computes or formats money;
 * the caller sets the loading flag and the model together.
 */
@Composable
internal fun PriceSummary(isLoading: Boolean, priceSummaryModel: PaymentSummaryModel) {
    if (isLoading) {
        PriceSummarySkeleton()
    } else {
        // Background comes before padding in the chain, so the primary colour also fills the
        // horizontal MEDIUM padding; automationTag attaches the section's tag string to the outer
        // node.
        OrderPaymentSummary(
            modifier = Modifier
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .automationTag("my-orders-detail-price-summary-section")
                .padding(horizontal = Dimensions.MEDIUM),
            title = stringResource(id = R.string.my_orders_detail_payment_summary_title),
            model = priceSummaryModel
        )
    }
}

@Composable
private fun PriceSummarySkeleton() {
    // Children are centred horizontally, but the title opts out with align(Alignment.Start), and
    // the rows and divider span the full width, so the centring has no visible effect on them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.my_orders_detail_payment_summary_title),
            style = EvmerelTypography.h4.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.Start),
        )

        // Amount
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.MEDIUM),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.my_orders_detail_amount),
                style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            )
            // The value is a run of spaces drawn with ShimmerBrush as its background, so the
            // length of the run in the p14 style sets the width of the placeholder bar. Adding or
            // removing spaces widens or narrows it.
            Text(
                text = "                        ",
                style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                modifier = Modifier
                    .background(ShimmerBrush())
            )
        }

        // Gift Package
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.MEDIUM),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.my_orders_detail_gift_package_price_title),
                style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            )
            // This uses the same placeholder technique, with a slightly different run length so
            // that adjacent bars do not line up exactly.
            Text(
                text = "                       ",
                style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                modifier = Modifier
                    .background(ShimmerBrush())
            )
        }

        // Shipping Price
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.MEDIUM),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.my_orders_detail_shipping_costs),
                style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            )
            // The nested Row keeps two placeholder bars side by side at the right end of the row.
            // On the first bar, padding(end = 3.dp) comes before background, so a 3 dp gap between
            // the bars stays unpainted.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "                      ",
                    style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                    modifier = Modifier
                        .padding(end = 3.dp)
                        .background(ShimmerBrush()),
                    textDecoration = TextDecoration.None,
                )
                // The text is only spaces, so the success colour never shows. Only the h6 style's
                // line height and glyph width affect the size of this bar.
                Text(
                    text = "             ",
                    style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundSystemColors.success),
                    modifier = Modifier
                        .background(ShimmerBrush())
                )
            }
        }

        // Hopi paracik kullanımı
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.MEDIUM),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // This label uses the success colour, unlike the primary-coloured labels above, and
            // the bar beside it uses the same colour in h6.
            Text(
                text = stringResource(R.string.my_orders_detail_text_hopi_paracik_kullanimi),
                style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundSystemColors.success),
            )
            Text(
                text = "                            ",
                style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundSystemColors.success),
                modifier = Modifier
                    .background(ShimmerBrush())
            )
        }

        // The thin divider separates the itemised rows from the total row below it.
        HorizontalDivider(
            modifier = Modifier.padding(bottom = Dimensions.MEDIUM),
            thickness = 0.5.dp,
            color = EvmerelComponent.borderDefaultColors.divider,
        )

        // Total
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.MEDIUM),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.my_orders_detail_order_summary_total),
                style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            )
            // The h5 style makes this bar taller than the p14 bars above, so the placeholder
            // follows the larger type used for the total.
            Text(
                text = "                   ",
                style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                modifier = Modifier
                    .background(ShimmerBrush())
            )
        }
    }
}

@Composable
private fun PriceSummaryPreview() {
    // This runs before any composable below reads the EvmerelComponent colours.
    ColorSet.setEvmerelColors()
    // All amounts are preformatted strings with comma decimals and are shown unchanged. Nothing
    // checks that total matches the other fields.
    val summaryModel = PaymentSummaryModel(
        basketAmount = "1.250,00 TL",
        shipmentFee = "29,99 TL",
        giftWrapFee = "39,99 TL",
        isShipmentFree = true,
        instantDiscountLabel = "YAZ İNDİRİMİ",
        campaignDiscountAmount = "100,00 TL",
        hopiAmount = "50,00 TL",
        payAtDoorAmount = "15,00 TL",
        bankPoint = "25,00 TL",
        giftCardAmount = "100,00 TL",
        total = "1.129,99 TL"
    )
    // copy keeps every other field, including the discount and card amounts, and changes only the
    // shipping flag, the gift wrap fee and the total.
    val summaryNoDiscount = summaryModel.copy(
        isShipmentFree = false, giftWrapFee = "0,00 TL", total = "1.089,99 TL"
    )
    val summaryOnlyHopiAndCardAmount = summaryModel.copy(
        isShipmentFree = false, total = "1.169,98 TL"
    )
    // The three loaded variants are stacked with 16 dp gaps. Each call passes isLoading = false,
    // so the skeleton never appears in this preview.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PriceSummary(isLoading = false, priceSummaryModel = summaryModel)
        PriceSummary(isLoading = false, priceSummaryModel = summaryNoDiscount)
        PriceSummary(isLoading = false, priceSummaryModel = summaryOnlyHopiAndCardAmount)
    }
}

/**
 * This shows the loading layout alone, without a model.
 */
@Composable
private fun PriceSummarySkeletonPreview() {
    PriceSummarySkeleton()
}
