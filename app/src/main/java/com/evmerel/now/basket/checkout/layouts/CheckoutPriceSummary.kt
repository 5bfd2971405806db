/*
 * Draws the checkout's bottom price bar. While the basket model or the address info is null it
 * shows a shimmer skeleton. Otherwise it shows the agreement row above the price row, or, when
 * expanded, a dimmed overlay holding the full summary. CheckoutPriceSummary holds two local flags,
 * expanded and agreed, and shares them between the overlay, the agreement row and PriceRow. The
 * total shown comes from the installment option when there is one, and from the basket prices
 * otherwise, in both cases split by delivery time.
 */
package com.evmerel.now.basket.checkout.layouts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.basket.R
import com.evmerel.now.basket.cart.layouts.PriceRow
import com.evmerel.now.basket.checkout.AddressInfo
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.basket.domain.model.payment.MasterPassInstallmentOption
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.draggableItem

@Composable
internal fun CheckoutPriceSummary(
    time: DeliveryTime?,
    model: BasketUIModel?,
    info: AddressInfo?,
    option: MasterPassInstallmentOption?,
    approveEnabled: Boolean,
    onClickApprove: () -> Unit
) {
    // Uses plain remember, so the summary goes back to collapsed after recreation, while agreed
    // below uses rememberSaveable and keeps the checkbox state across it.
    var expanded by remember {
        mutableStateOf(false)
    }
    // Passed to clickable with a null indication, so tapping the dimmed background collapses the
    // summary without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    var agreed by rememberSaveable {
        mutableStateOf(false)
    }

    // Both the basket model and the address info must be present to draw prices; time and option
    // may still be null here.
    if (model != null && info != null) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The agreement row is removed while the summary is open, but agreed keeps its value,
            // so the approve button's enabled state does not change by expanding.
            if (!expanded) {
                Column(horizontalAlignment = Alignment.Start) {
                    HorizontalDivider(
                        modifier = Modifier.shadow(8.dp),
                        thickness = 0.5.dp,
                        color = EvmerelColors.light
                    )
                    FormAndAgreement(
                        checked = agreed,
                        onClick = {
                            agreed = !agreed
                        }
                    )
                }
            }
            if (expanded) {
                // weight(1f) lets the dimmed overlay fill all height left above the price row, and
                // the Bottom arrangement pins the summary just above that row.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .background(EvmerelColors.darker.copy(alpha = 0.7F))
                        .clickable(interactionSource, null) {
                            expanded = !expanded
                        },
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The lambda given to draggableItem flips expanded; since this block is only
                    // composed while expanded is true, running it collapses the summary.
                    AnimatedVisibility(
                        visible = expanded,
                        modifier = Modifier.draggableItem {
                            expanded = !expanded
                        }
                    ) {
                        Summary(
                            deliveryType = time,
                            basketData = model,
                            addressInfo = info,
                            installmentOption = option
                        )
                    }
                }
            }

            // The installment option's total takes precedence over the basket price
            val totalAmountString = option?.let {
                // For example, with an option present, INSTANT uses totalAmountString, while any
                // other delivery time, including null, uses scheduledTotalAmountStr.
                if (time == DeliveryTime.INSTANT) {
                    it.totalAmountString
                } else {
                    it.scheduledTotalAmountStr
                }
            } ?: if (time == DeliveryTime.INSTANT) {
                // With no installment option, the basket's campaign-applied price is used, again
                // with INSTANT against every other time.
                model.campaignAppliedPrice.getSafe()
            } else {
                model.scheduledCampaignAppliedPrice.getSafe()
            }

            // Approval needs both the caller's approveEnabled and the local agreement tick.
            // Tapping the summary toggles the same expanded flag as the overlay and the drag
            // handler.
            PriceRow(
                amount = totalAmountString,
                enabled = approveEnabled && agreed,
                buttonText = stringResource(R.string.now_checkout_approve_button_text),
                expanded = expanded,
                onClickSummary = {
                    expanded = !expanded
                },
                onClickApprove = onClickApprove
            )
        }
    } else {
        // Shown whenever model or info is null, for instance while checkout data is still loading.
        PriceSummarySkeleton()
    }
}

@Composable
private fun PriceSummarySkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                drawRect(Color.Transparent)
            },
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first row stands in for the agreement row: a 24dp checkbox-sized block and one
            // long text line.
            Box(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 12.dp,
                        bottom = 16.dp
                    )
                    .size(24.dp)
                    .background(ShimmerBrush())
            )
            // A Text of spaces gives a placeholder as tall as one text line, with its width set by
            // the number of spaces, painted with the shimmer brush.
            Text(
                modifier = Modifier.background(ShimmerBrush()),
                text = "                                                                   "
            )
        }
        // The second row mirrors the price row: a small icon block, two stacked text lines and a
        // button-sized block.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 12.dp,
                        bottom = 16.dp
                    )
                    .size(16.dp)
                    .background(ShimmerBrush())
            )
            Column(horizontalAlignment = Alignment.Start) {
                Text(
                    modifier = Modifier.background(ShimmerBrush()),
                    text = "             "
                )
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .background(ShimmerBrush()),
                    text = "                         "
                )
            }
            // The weighted Spacer pushes the 172 by 48dp button placeholder to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 12.dp,
                        bottom = 16.dp
                    )
                    .size(172.dp, 48.dp)
                    .background(ShimmerBrush())
            )
        }
    }
}

@Composable
@Preview
private fun PriceSummaryPreview() {
    // Model and info are null here, so this preview draws the skeleton branch and not the loaded
    // price bar.
    CheckoutPriceSummary(DeliveryTime.INSTANT, null, null, null, true) {

    }
}

@Composable
@Preview
private fun PriceSummarySkeletonPreview() {
    PriceSummarySkeleton()
}
