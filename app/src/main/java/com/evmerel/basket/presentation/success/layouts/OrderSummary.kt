/*
 * Renders an order's payment summary as one column from an OrderReceivedUIModel, holding no state
 * of its own, so every recomposition redraws it straight from the model. The basket-amount and
 * delivery rows always appear. Four optional rows (pay-at-door, gift pack, bonus gain, bonus
 * amount) each appear only when that numeric field is above zero, but each shows the matching
 * preformatted string field rather than formatting the number. A divider, the total to be paid and
 * a closing divider end the block. A preview feeds it a sample model.
 */
package com.evmerel.basket.presentation.success.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.basket.presentation.R
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafe
import com.evmerel.ui.ext.automationTag

@Composable
fun OrderSummary(model: OrderReceivedUIModel?) {
    // A null model renders nothing at all: no title, rows or dividers, so callers need no null
    // check of their own.
    model?.let {
        // Every row fills the width, so the column's centre alignment has no visible effect on
        // rows; only the title overrides it, aligning itself to the start.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .automationTag("success-order-summary"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .align(Alignment.Start),
                text = stringResource(R.string.text_order_payment_summary),
                style = EvmerelTypography.h4,
                color = EvmerelColors.darkest,
            )

            // All line rows share end padding 15dp and bottom padding 12dp. SpaceBetween pins the
            // label to the left edge and the amount to the right edge, whatever their lengths.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.text_order_basket_amount),
                    style = EvmerelTypography.p14,
                    color = EvmerelColors.darkest,
                )
                // The amount comes from the string field, so its currency and decimals are
                // whatever the model's producer formatted.
                Text(
                    text = it.totalAmountWithoutCargoString.safeGet(),
                    style = EvmerelTypography.p14,
                    color = EvmerelColors.darkest,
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
                    modifier = Modifier.wrapContentWidth(),
                    text = stringResource(id = R.string.order_summary_delivery_price),
                    style = EvmerelTypography.p14,
                    color = EvmerelColors.darkest
                )
                Text(
                    text = it.shipmentTotalString.safeGet(),
                    style = EvmerelTypography.p14,
                    color = EvmerelColors.darkest
                )
            }
            // The row's presence depends on the numeric field, while its text comes from
            // payAtDoorCashTotalString; the two fields must agree for the row to make sense.
            if (it.payAtDoorCashTotal.getSafe() > 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 15.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(id = R.string.order_summary_pay_at_door_price),
                        style = EvmerelTypography.p14,
                        color = EvmerelColors.darkest
                    )
                    // This row only exists when the total is above zero, so both conditions below
                    // hold and the amount is drawn in the dark colour with a strike-through. The
                    // extra 3dp end padding shifts it slightly left of the other amounts.
                    Text(
                        modifier = Modifier.padding(end = 3.dp),
                        text = it.payAtDoorCashTotalString.safeGet(),
                        color = if(it.payAtDoorCashTotal.getSafe() > 0) EvmerelColors.dark else EvmerelColors.darkest,
                        textDecoration = if(it.payAtDoorCashTotal.getSafe() > 0) TextDecoration.LineThrough else TextDecoration.None,
                        style = EvmerelTypography.p14
                    )
                }
            }
            // This is the one row centred vertically, because its label may wrap onto several
            // lines beside a single-line amount.
            if (it.giftPackTotal.getSafe() > 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 15.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Row measures unweighted children first, so the amount takes its natural
                    // width and this weighted label fills whatever is left. The 32dp end padding
                    // keeps a gap, and a long title wraps rather than pushing the amount off
                    // screen.
                    Text(
                        modifier = Modifier
                            .weight(5f)
                            .padding(end = 32.dp),
                        color = EvmerelColors.niagara,
                        style = EvmerelTypography.p14,
                        text = stringResource(R.string.text_order_basket_gift_package_price_title),
                    )
                    Text(
                        text = it.giftPackTotalString.safeGet(),
                        color = EvmerelColors.niagara,
                        style = EvmerelTypography.h6,
                    )
                }
            }
            // The row is gated on bonusGain but labelled with the coupon code text, so a positive
            // gain with an empty code still shows the row with only the amount.
            if (it.bonusGain.getSafe() > 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 15.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label here comes from model data, not a string resource, unlike every
                    // other row's label.
                    Text(
                        text = it.couponCode.safeGet(),
                        color = EvmerelColors.niagara,
                        style = EvmerelTypography.p14
                    )
                    Text(
                        text = it.bonusGainString.safeGet(),
                        color = EvmerelColors.niagara,
                        style = EvmerelTypography.h6
                    )
                }
            }
            // This row is gated on bonusAmount, separately from bonusGain, so both discount rows
            // can appear together, either alone, or neither.
            if (it.bonusAmount.getSafe() > 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 15.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.text_hopi_paracik_kullanimi),
                        color = EvmerelColors.niagara,
                        style = EvmerelTypography.p14
                    )
                    Text(
                        text = it.bonusAmountString.safeGet(),
                        color = EvmerelColors.niagara,
                        style = EvmerelTypography.h6
                    )
                }
            }
            // The divider separates the line items above from the total below and is drawn even
            // when no optional row is shown.
            HorizontalDivider(
                thickness = 0.5f.dp, color = EvmerelColors.lighter
            )
            // The total row uses 17dp above and below instead of the 12dp bottom-only padding,
            // giving it more space between the two dividers.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 17.dp, end = 15.dp, bottom = 17.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.total),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h6
                )
                // The total uses h5 against the label's h6, making the amount the largest text in
                // the block.
                Text(
                    text = it.totalAmountToBePaidString.getSafe(),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h5
                )
            }

            HorizontalDivider(
                thickness = 0.5f.dp, color = EvmerelColors.lighter, modifier = Modifier
            )
        }
    }
}

/**
 * Design-time preview only; it renders the composable inside the IDE and is not called at runtime.
 */
@Preview
@Composable
private fun OrderSummaryPreview() {
    // Arguments are positional, so their order must match the OrderReceivedUIModel constructor.
    // Any change to that parameter list shifts these values onto other fields, and which optional
    // rows appear depends on which numeric values then land on the gated fields.
    OrderSummary(
        OrderReceivedUIModel(
            "156130376",
            "4156130376",
            null,
            null,
            null,
            15.99,
            "15666.99 TL",
            100.0,
            "100.00 TL",
            null,
            false,
            null,
            null,
            "COUPON CODE",
            70.0,
            "70.00 TL",
            30.0,
            "15666.99 TL",
            "15666.99 TL",
            "156.99 TL",
            18.0
        )
    )
}
