/*
 * Renders the payment summary block of the order-received screen as a column of label and amount
 * rows, all read from one OrderReceivedUIModel. The basket and shipping rows are always drawn. The
 * pay-at-door, gift pack, bonus gain and bonus amount rows appear only when their numeric field is
 * above zero, and each row shows the model's preformatted string for that amount. The deliveryTime
 * string only picks the shipping label. A total row framed by two dividers closes the block. No
 * sums are computed here; every figure comes preformatted from the model.
 */
package com.evmerel.now.basket.success.layouts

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

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGet
import com.evmerel.now.basket.R
import com.evmerel.now.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.ext.getSafe

//Siparişinizi aldık screeninde yer alan "Ödeme özeti" kısmı
@Composable
fun OrderSummary(
    deliveryTime: String,
    model: OrderReceivedUIModel?,
) {
    // With no model the function returns before anything is emitted, so the summary takes no space
    // at all.
    model?:return

    // The column centres its children horizontally. Rows still span the full width through
    // fillMaxWidth, and the heading opts out with its own Start alignment.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading's align(Alignment.Start) overrides the column's CenterHorizontally, so the
        // title sits on the left edge.
        Text(
            stringResource(id = R.string.text_order_payment_summary),
            modifier = Modifier.padding(bottom = 16.dp).align(Alignment.Start),
            style = EvmerelTypography.h4,
            color = EvmerelColors.darkest_0d7
        )
        // Every amount row uses the same shape: SpaceBetween pushes the label to the left and the
        // amount to the right, and the 15dp end padding keeps amounts off the edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                stringResource(id = R.string.text_order_basket_amount),
                style = EvmerelTypography.p14,
                color = EvmerelColors.darkest_0d7
            )
            Text(
                model.totalAmountWithoutCargoString.safeGet(),
                style = EvmerelTypography.p14,
                color = EvmerelColors.darkest_0d7
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            
            // The label depends on an exact string match with DeliveryTime.INSTANT.text. Any other
            // value, including an empty string, gets the scheduled label.
            Text(
                text = if (deliveryTime == DeliveryTime.INSTANT.text) stringResource(R.string.shipping_costs_instant) else stringResource(
                    R.string.shipping_costs_scheduled
                ),
                Modifier.wrapContentWidth(),
                style = EvmerelTypography.p14,
                color = EvmerelColors.darkest_0d7
            )
            Text(
                model.shipmentTotalString.safeGet(),
                style = EvmerelTypography.p14,
                color = EvmerelColors.darkest_0d7
            )
        }

        // This row is emitted only when the pay-at-door cash total is strictly greater than zero.
        // A value of 0.0 hides it.
        if (model.payAtDoorCashTotal.getSafe() > 0.0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                
                Text(
                    stringResource(id = R.string.order_summary_pay_at_door_price),
                    style = EvmerelTypography.p14,
                    color = EvmerelColors.darkest_0d7,
                )
                // The colour and decoration checks repeat the test that guards this branch, so
                // whenever the row is visible the amount is drawn in dark_0d7 with a
                // strike-through.
                Text(
                    model.payAtDoorCashTotalString.safeGet(),
                    modifier = Modifier.padding(end = 3.dp),
                    style = EvmerelTypography.p14,
                    color = if (model.payAtDoorCashTotal.getSafe() > 0.0) EvmerelColors.dark_0d7 else EvmerelColors.darkest_0d7,
                    textDecoration = if (model.payAtDoorCashTotal.getSafe() > 0.0) TextDecoration.LineThrough else TextDecoration.None
                )
            }
        }

        if (model.giftPackTotal.getSafe() > 0.0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label is the only weighted child, so it gets the width left after the amount
                // is measured. A long title wraps instead of pushing the amount off screen, and
                // the 32dp end padding keeps a gap between them.
                Text(
                    stringResource(id = R.string.text_order_basket_gift_package_price_title),
                    Modifier
                        .weight(5f)
                        .padding(end = 32.dp),
                    style = EvmerelTypography.p14,
                    color = EvmerelColors.niagara_0d7
                )
                Text(
                    model.giftPackTotalString.safeGet(),
                    style = EvmerelTypography.h6,
                    color = EvmerelColors.niagara_0d7
                )
            }
        }
        // In this row the coupon code serves as the label and bonusGainString as the value. It is
        // shown only when bonusGain is above zero.
        if (model.bonusGain.getSafe() > 0.0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    model.couponCode.safeGet(),
                    style = EvmerelTypography.p14,
                    color = EvmerelColors.niagara_0d7
                )
                Text(
                    model.bonusGainString.safeGet(),
                    style = EvmerelTypography.h6,
                    color = EvmerelColors.niagara_0d7
                )
            }
        }
        // This row appears only when bonusAmount is above zero. Its label is a fixed string
        // resource, unlike the coupon row above.
        if (model.bonusAmount.getSafe() > 0.0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                
                Text(
                    text = stringResource(R.string.text_hopi_paracik_kullanimi),
                    style = EvmerelTypography.p14,
                    color = EvmerelColors.niagara_0d7
                )
                Text(
                    model.bonusAmountString.safeGet(),
                    style = EvmerelTypography.h6,
                    color = EvmerelColors.niagara_0d7
                )
            }
        }

        // This divider and the one after the total row enclose the grand total between two 0.5dp
        // lines.
        HorizontalDivider(
            thickness = 0.5.dp, color = EvmerelColors.lighter_0d7
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 17.dp, end = 15.dp, bottom = 17.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                stringResource(R.string.total),
                style = EvmerelTypography.h6,
                color = EvmerelColors.darkest_0d7
            )
            // The total uses the larger h5 style and is read through getSafe, where the other rows
            // use safeGet.
            Text(
                (model.totalAmountToBePaidString).getSafe(),
                style = EvmerelTypography.h5,
                color = EvmerelColors.darkest_0d7
            )
        }

        HorizontalDivider(
            thickness = 0.5.dp,
            color = EvmerelColors.lighter_0d7
        )

    }

}

@Preview
@Composable
private fun OrderSummaryPreview() {
    // The model is built from positional arguments, so the meaning of each value follows the
    // constructor's parameter order. Passing INSTANT makes the shipping row use the instant label.
    OrderSummary(
        DeliveryTime.INSTANT.text,
        OrderReceivedUIModel(
            null,
            null,
            null,
            null,
            15.99,
            "15666.99 TL",
            100.0,
            "100.00 TL",
            null,
            null,
            null,
            "COUPON CODE",
            70.0,
            "70.00 TL",
            30.0,
            "15666.99 TL"
        )
    )
}
