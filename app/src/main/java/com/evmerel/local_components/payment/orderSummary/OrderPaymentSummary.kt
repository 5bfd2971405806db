/*
 * Builds a checkout payment summary as one column: a title, one row per charge or deduction, a
 * divider and a total. OrderPaymentSummary reads a PaymentSummaryModel and decides which rows
 * appear. Each row goes to a private row composable: a plain row for charges, a green row with a
 * minus sign for deductions, a shipment row that can mark the fee as free, and a larger total row.
 * Amounts reach the rows as strings and are printed unchanged; numbers matter only in the show or
 * hide checks. The tag argument is passed down so each row can build its own automation test tag.
 */
package com.evmerel.local_components.payment.orderSummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.doublePrice
import com.evmerel.components.utils.isGreaterThanZero
import com.evmerel.components.utils.safeGet

/**
 * Rows appear in a fixed order: charges first, then deductions, then the divider and total. Only
 * the basket, shipment and total rows are always present.
 */
@Composable
fun OrderPaymentSummary(modifier: Modifier, title: String, model: PaymentSummaryModel, tag: String = "") {
    // spacedBy puts the MEDIUM gap between every pair of children, so the rows carry no padding of
    // their own.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .automationTag(TestTags.Payment.orderSummary(tag)),
        verticalArrangement = Arrangement.spacedBy(Dimensions.MEDIUM),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Alignment.Start) overrides the column's centered alignment for the title only. A
        // long title is cut after two lines with an ellipsis.
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .automationTag(TestTags.Payment.orderSummaryTitle(tag)),
            text = title,
            style = EvmerelTypography.h4.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            ),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        PaymentSummaryItem(
            title = stringResource(R.string.checkout_payment_payment_summary_basket_amount),
            amount = model.basketAmount,
            tag = tag,
            itemKey = "basket-amount"
        )
        // This row appears only when the doublePrice value of payAtDoorAmount is above zero.
        // safeGet then supplies the String that the row needs.
        if (model.payAtDoorAmount.doublePrice > 0.0) {
            PaymentSummaryItem(
                title = stringResource(R.string.checkout_payment_payment_summary_pay_at_door_price),
                amount = model.payAtDoorAmount.safeGet(),
                tag = tag,
                itemKey = "pay-at-door-amount"
            )
        }
        // The shipment row is shown even when shipping is free. In that case isFree changes how
        // the fee is drawn rather than hiding it.
        PaymentSummaryFree(
            title = stringResource(R.string.checkout_payment_payment_summary_shipment_amount),
            amount = model.shipmentFee,
            isFree = model.isShipmentFree,
            freeText = stringResource(R.string.checkout_payment_payment_summary_shipment_free_text),
            tag = tag
        )
        // Gift wrap is gated by isGreaterThanZero, while pay-at-door and gift card use a
        // doublePrice check.
        if (model.giftWrapFee.isGreaterThanZero()) {
            PaymentSummaryItem(
                title = stringResource(R.string.checkout_payment_payment_summary_gift_package_fee),
                amount = model.giftWrapFee.safeGet(),
                tag = tag,
                itemKey = "gift-wrap-fee"
            )
        }
        // The campaign title comes from the model, not from resources. The row needs both a
        // positive discount and a non-empty title, so a discount with a null or empty title shows
        // no row.
        if (model.campaignDiscountAmount.isGreaterThanZero() && !model.campaignTitle.isNullOrEmpty()) {
            PaymentSummaryItemGreen(
                title = model.campaignTitle.safeGet(),
                amount = model.campaignDiscountAmount.safeGet(),
                tag = tag,
                itemKey = "campaign-discount"
            )
        }
        // Hopi, bank point and gift card rows use the green deduction style. Each one appears only
        // when its own amount passes its check.
        if (model.hopiAmount.isGreaterThanZero()) {
            PaymentSummaryItemGreen(
                title = stringResource(R.string.checkout_payment_payment_summary_hopi_used),
                amount = model.hopiAmount.safeGet(),
                tag = tag,
                itemKey = "hopi-amount"
            )
        }
        if (model.bankPoint.isGreaterThanZero()) {
            PaymentSummaryItemGreen(
                title = stringResource(R.string.checkout_payment_payment_summary_bank_point_used),
                amount = model.bankPoint.safeGet(),
                tag = tag,
                itemKey = "bank-point"
            )
        }
        if (model.giftCardAmount.doublePrice > 0.0) {
            PaymentSummaryItemGreen(
                title = stringResource(R.string.checkout_payment_payment_summary_gift_card_amount),
                amount = model.giftCardAmount.safeGet(),
                tag = tag,
                itemKey = "gift-card-amount"
            )
        }
        // The divider is always drawn, even when no optional rows are shown.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = EvmerelComponent.borderDefaultColors.divider
        )
        // The total is taken from model.total as given. It is not computed from the rows above.
        PaymentSummaryTotal(
            title = stringResource(R.string.checkout_payment_payment_summary_total),
            amount = model.total,
            tag = tag
        )
    }
}

@Preview
@Composable
private fun OrderPaymentSummaryPreview() {
    // The Evmerel color set is applied before composing, because the previewed components read
    // EvmerelComponent colors.
    ColorSet.setEvmerelColors()
    // The model arguments are positional, so their meaning follows PaymentSummaryModel's
    // constructor order. Passing true in the fourth position makes the shipment row show its free
    // state.
    OrderPaymentSummary(
        modifier = Modifier,
        title = "Sipariş Özeti",
        model = PaymentSummaryModel(
            "1.250,00 TL",
            "29,99 TL",
            "39,99 TL",
            true,
            "YAZ İNDİRİMİ",
            "100,00 TL",
            "50,00 TL",
            "15,00 TL",
            "25,00 TL",
            "100,00 TL",
            "1.129,99 TL"
        )
    )
}

/**
 * The title sits on the left and the fee group sits on the right, pushed apart by SpaceBetween.
 */
@Composable
private fun PaymentSummaryFree(title: String, amount: String, isFree: Boolean, freeText: String, tag: String = "") {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            style = EvmerelTypography.p14.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When isFree is true, the fee is struck through in the secondary color and followed
            // by freeText. Otherwise the fee is plain primary text. The shipment test tag is
            // applied in both cases.
            Text(
                modifier = Modifier.automationTag(TestTags.Payment.orderSummaryShipmentFee(tag)),
                text = amount,
                color = if (isFree) EvmerelComponent.foregroundDefaultColors.secondary else EvmerelComponent.foregroundDefaultColors.primary,
                textDecoration = if (isFree) TextDecoration.LineThrough else TextDecoration.None,
                style = EvmerelTypography.p14
            )
            // The SMALL_2X spacer and freeText are added only in the free case, so a paid fee
            // stands alone.
            if (isFree) {
                Spacer(modifier = Modifier.width(Dimensions.SMALL_2X))
                Text(
                    text = freeText,
                    style = EvmerelTypography.h6.copy(
                        color = EvmerelComponent.foregroundSystemColors.success
                    )
                )
            }
        }
    }
}

@Preview
@Composable
private fun PaymentSummaryFreePreview() {
    ColorSet.setEvmerelColors()
    // tag is left at its default here, so the test tag is built from an empty tag.
    PaymentSummaryFree(
        title = stringResource(R.string.checkout_payment_payment_summary_shipment_amount),
        amount = "39,99 TL",
        isFree = true,
        freeText = stringResource(R.string.checkout_payment_payment_summary_shipment_free_text)
    )
}

/**
 * Draws a charge as a title on the left and an amount on the right, both in p14 primary.
 */
@Composable
private fun PaymentSummaryItem(title: String, amount: String, tag: String = "", itemKey: String = "") {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            style = EvmerelTypography.p14.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
        // Only three keys are recognized. Any other itemKey, including the default empty one,
        // makes testTag an empty string. The green-row keys are handled in PaymentSummaryItemGreen
        // instead.
        val testTag = when (itemKey) {
            "basket-amount" -> TestTags.Payment.orderSummaryBasketAmount(tag)
            "pay-at-door-amount" -> TestTags.Payment.orderSummaryPayAtDoorAmount(tag)
            "gift-wrap-fee" -> TestTags.Payment.orderSummaryGiftWrapFee(tag)
            else -> ""
        }
        Text(
            modifier = Modifier.automationTag(testTag),
            text = amount,
            style = EvmerelTypography.p14.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
    }
}

@Preview
@Composable
private fun PaymentSummaryItemPreview() {
    ColorSet.setEvmerelColors()
    // itemKey is omitted, so this preview's amount goes through the else branch of the key
    // mapping.
    PaymentSummaryItem(
        title = stringResource(R.string.checkout_payment_payment_summary_basket_amount),
        amount = "1.250,00 TL"
    )
}

/**
 * Draws a deduction with the title and amount in the success color. Unlike the other rows, it is
 * public and centers its children vertically.
 */
@Composable
fun PaymentSummaryItemGreen(title: String, amount: String, tag: String = "", itemKey: String = "") {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With fill set to false, the 0.7 and 0.3 weights cap each text at its share of the width
        // without stretching it. A long campaign title therefore wraps instead of pushing the
        // amount off the row.
        Text(
            text = title,
            modifier = Modifier.weight(0.7f, false),
            color = EvmerelComponent.foregroundSystemColors.success,
            style = EvmerelTypography.p14
        )
        // The fixed 8dp gap keeps the title and amount apart when both texts are near their weight
        // limits.
        Spacer(modifier = Modifier.width(8.dp))
        // This mapping covers the four deduction keys. An unknown key gives an empty tag.
        val testTag = when (itemKey) {
            "gift-card-amount" -> TestTags.Payment.orderSummaryGiftCardAmount(tag)
            "bank-point" -> TestTags.Payment.orderSummaryBankPoint(tag)
            "hopi-amount" -> TestTags.Payment.orderSummaryHopiAmount(tag)
            "campaign-discount" -> TestTags.Payment.orderSummaryCampaignDiscount(tag)
            else -> ""
        }
        // The minus sign is added here, so callers pass a positive amount: "50,00 TL" is shown as
        // "-50,00 TL". TextAlign.End keeps the amount flush right when it wraps inside its 0.3
        // share.
        Text(
            modifier = Modifier.weight(0.3f, false).automationTag(testTag),
            text = "-$amount",
            color = EvmerelComponent.foregroundSystemColors.success,
            textAlign = TextAlign.End,
            style = EvmerelTypography.h6
        )
    }
}

@Preview
@Composable
private fun PaymentSummaryItemGreenPreview() {
    ColorSet.setEvmerelColors()
    PaymentSummaryItemGreen(
        title = stringResource(R.string.checkout_payment_payment_summary_hopi_used),
        amount = "50,00 TL"
    )
}

/**
 * The total uses h6 for the title and the larger h5 for the amount, which sets it apart from the
 * p14 rows above.
 */
@Composable
private fun PaymentSummaryTotal(title: String, amount: String, tag: String = "") {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            style = EvmerelTypography.h6.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
        // Only the amount is tagged, so automation reads the total value and not its label.
        Text(
            modifier = Modifier.automationTag(TestTags.Payment.orderSummaryTotal(tag)),
            text = amount,
            style = EvmerelTypography.h5.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
    }
}

@Preview
@Composable
private fun PaymentSummaryTotalPreview() {
    ColorSet.setEvmerelColors()
    // tag is left at its default, so the total's test tag is built from an empty tag.
    PaymentSummaryTotal(
        title = stringResource(R.string.checkout_payment_payment_summary_total),
        amount = "1.129,99 TL"
    )
}
