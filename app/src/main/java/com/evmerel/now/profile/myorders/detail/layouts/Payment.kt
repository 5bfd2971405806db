/*
 * Renders the payment section of an order's detail screen, showing a shimmer skeleton while the
 * payment info is null and the real details once it arrives. For MASTERPASS payments it derives
 * the icon from the masked card number and builds an installment line with the bank name, followed
 * by the masked card. Any other payment type uses a generic card icon and its default message.
 * Every payment type ends with the amount line, where the amount is highlighted.
 */
package com.evmerel.now.profile.myorders.detail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.enums.PaymentType
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.fontToTextStyle
import com.evmerel.now.core.ui.ext.getCreditCardIcon
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.features.profile.domain.myorders.UIPaymentInfo
import com.evmerel.profile.R

/**
 * A null info means the data is not loaded yet, so the title stays visible and only the body below
 * it is swapped for the skeleton.
 */
@Composable
internal fun Payment(info: UIPaymentInfo?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind { drawRect(color = EvmerelColors.white) }
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(R.string.my_orders_detail_payment_title),
            style = EvmerelTypography.h4,
        )
        // The skeleton takes the place of the icon and text rows, so the section keeps a similar
        // shape while loading.
        if (info == null) {
            PaymentSkeleton()
        } else {
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // Only MASTERPASS derives its icon from the masked card number; every other
                // payment type shows the same bold credit-card icon.
                val creditCardIcon = when (info.paymentType) {
                    PaymentType.MASTERPASS -> getCreditCardIcon(info.maskedCardNumber)
                    else -> painterResource(id = EvmerelIcons.BI_CREDIT_CARD_BOLD.id)
                }
                // Tint is Unspecified so the icon keeps its own colours rather than being
                // recoloured.
                Icon(
                    modifier = Modifier
                        .padding(top = 4.dp, end = 12.dp)
                        .size(22.dp),
                    painter = creditCardIcon,
                    contentDescription = stringResource(R.string.my_orders_detail_payment_contet_desc),
                    tint = Color.Unspecified,
                )
                Column {
                    Text(
                        modifier = Modifier.padding(bottom = 12.dp).automationTag("paymentType"),
                        text = if (info.paymentType == PaymentType.MASTERPASS) {
                            // A count of 1 uses the single-installment string, which takes the
                            // bank name. Any other count is formatted into the plural string, and
                            // a null count falls back to that string with 0. For example, a count
                            // of 3 yields the installment string formatted with 3.
                            val installment = info.installmentCount?.let { count ->
                                when (count) {
                                    1 -> stringResource(R.string.my_orders_detail_payment_masterpass_installment_single, info.bankName.getSafe())
                                    else -> stringResource(
                                        R.string.my_orders_detail_payment_masterpass_installment,
                                        count
                                    )
                                }
                            } ?: stringResource(R.string.my_orders_detail_payment_masterpass_installment, 0)
                            // With a count of 1 the bank name is already inside the string, so it
                            // is not prefixed again. Other counts, including null, become "bank,
                            // installment", for example "BankName, <string for 3>".
                            if (info.installmentCount == 1) installment else "${info.bankName.getSafe()}, $installment"
                        } else {
                            // Non-MASTERPASS payments show the default message passed in.
                            info.defaultMessage.getSafe()
                        },
                        style = EvmerelTypography.h5,
                    )
                    // The masked-card line appears only for MASTERPASS, which explains its smaller
                    // bottom padding before the amount.
                    if (info.paymentType == PaymentType.MASTERPASS) {
                        Text(
                            modifier = Modifier.padding(bottom = 8.dp),
                            text = stringResource(
                                R.string.my_orders_detail_payment_masterpass_desc,
                                info.maskedCardNumber.getSafe()
                            ),
                            style = EvmerelTypography.p14,
                        )
                    }
                    // The amount is inserted into the template and then styled as h6 through
                    // fontToTextStyle, while the rest of the line keeps p14.
                    Text(
                        text = stringResource(
                            R.string.my_orders_detail_payment_amount,
                            info.defaultAmount.getSafe()
                        ).fontToTextStyle(
                            highlightedText = info.defaultAmount.getSafe(),
                            textStyle = EvmerelTypography.h6
                        ),
                        style = EvmerelTypography.p14,
                    )
                }
            }
        }
    }
}

/**
 * Mirrors the loaded layout with a 22dp box where the icon sits and three text rows spaced 12dp
 * and 8dp apart. Blank texts of different lengths set the placeholder widths.
 */
@Composable
private fun PaymentSkeleton() {
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(22.dp)
                .background(ShimmerBrush())
        )
        Column {
            // Padding is applied before background, so the shimmer covers only the text area and
            // the gap below stays clear.
            Text(
                modifier = Modifier.padding(bottom = 12.dp).background(ShimmerBrush()),
                text = "                          ",
            )
            Text(
                modifier = Modifier.padding(bottom = 8.dp).background(ShimmerBrush()),
                text = "                              ",
            )
            Text(
                modifier = Modifier.background(ShimmerBrush()),
                text = "                                                   ",
            )
        }
    }
}

@Composable
@Preview
private fun PaymentPreview() {
    // PAY_AT_DOOR_CARD makes the preview render the non-MASTERPASS branch with the generic icon.
    Payment(
        UIPaymentInfo(
            "Akbank",
            0,
            "5555 55** **** **55",
            "1,456.00 TL",
            "",
            PaymentType.PAY_AT_DOOR_CARD,
            "",
            "",
            "",
            "",
            "",
            0
        )
    )
}

@Composable
@Preview
private fun PaymentSkeletonPreview() {
    // Previews the loading state on its own, without the title or the white container.
    PaymentSkeleton()
}
