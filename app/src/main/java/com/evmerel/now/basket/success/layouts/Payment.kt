/*
 * Builds the payment section of an order success screen with Jetpack Compose. Payment shows the
 * PaymentSkeleton shimmer placeholder when given a null list. Otherwise it draws one icon-and-text
 * row per entry and skips PARACIK entries. Each row chooses its icon, title and description by
 * whether the entry's payment method code is MASTERPASS. Each row ends with an amount sentence
 * whose amount is passed on again to be styled as H6. Two previews render two sample MASTERPASS
 * entries and the skeleton on its own.
 */
package com.evmerel.now.basket.success.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.domain.model.orderreceived.PaymentInfo
import com.evmerel.now.core.enums.PaymentType
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.fontToTextStyle
import com.evmerel.now.core.ui.ext.getCreditCardIcon

@Composable
internal fun Payment(list: List<PaymentInfo?>?) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 16.dp, top = 22.dp, end = 16.dp, bottom = 32.dp)) {
        Text(text = stringResource(R.string.now_checkout_success_payment_title),
            style = EvmerelTypography.H4,
            modifier = Modifier
                .padding(bottom = 16.dp))
        // Only a null list shows the skeleton; an empty list, or one where every entry is PARACIK,
        // shows just the title with no rows.
        if (list == null)
            PaymentSkeleton()
        else {
            // PARACIK payments are not listed
            list.filter { item -> item?.paymentMethodCode != PaymentType.PARACIK }.forEach { item ->
                Row(verticalAlignment = Alignment.Top) {
                    // Null items pass the PARACIK filter, because their null code differs from
                    // PARACIK, and then take every non-MASTERPASS branch. The equality check
                    // against MASTERPASS lets the compiler treat item as non-null inside that
                    // branch.
                    val cardIcon =
                        if (item?.paymentMethodCode == PaymentType.MASTERPASS)
                            getCreditCardIcon(item.accountNumber)
                        else painterResource(EvmerelIcons.BI_CREDIT_CARD_BOLD.id)
                    // Color.Unspecified draws the painter in its own colors instead of tinting it.
                    Icon(painter = cardIcon,
                        contentDescription = stringResource(R.string.now_checkout_success_payment_content_desc),
                        modifier = Modifier
                            .padding(top = 4.dp, end = 12.dp)
                            .size(22.dp),
                        tint = Color.Unspecified)
                    Column {
                        Text(
                            text = if (item?.paymentMethodCode == PaymentType.MASTERPASS) {
                                // Only a count of exactly 1 picks the single-installment text; any
                                // other count goes into the formatted text, and a null count is
                                // shown as 0. For example, 3 gives the formatted text with 3, and
                                // null gives it with 0.
                                val installmentText = if (item.installmentCount == 1)
                                    stringResource(R.string.now_checkout_success_payment_masterpass_installment_single)
                                else stringResource(R.string.now_checkout_success_payment_masterpass_installment,
                                    (item.installmentCount ?: 0))
                                // The title is the bank display name, a space, then the
                                // installment text.
                                item.bankDisplayName + " " + installmentText
                            }
                            else item?.paymentType.getSafe(),
                            style = EvmerelTypography.H5,
                            modifier = Modifier
                                .padding(bottom = 12.dp)
                        )
                        // A MASTERPASS entry's account number, passed through getSafe, is
                        // formatted into the description; every other entry, including a null
                        // item, gets the fixed pay-at-door card text.
                        Text(
                            text = if (item?.paymentMethodCode == PaymentType.MASTERPASS)
                                stringResource(R.string.now_checkout_success_payment_masterpass_desc,
                                    item.accountNumber.getSafe())
                            else stringResource(R.string.now_checkout_success_payment_pay_at_door_card_desc),
                            style = EvmerelTypography.P14,
                            modifier = Modifier
                                .padding(bottom = 8.dp)
                        )
                        // The same amountString is formatted into the sentence and also given as
                        // highlightedText, so the amount part takes H6 while the rest stays P14.
                        Text(text =
                        stringResource(R.string.now_checkout_success_payment_amount, item?.amountString.getSafe()).fontToTextStyle(
                            highlightedText = item?.amountString.getSafe(),
                            textStyle = EvmerelTypography.H6
                        ), style = EvmerelTypography.P14)
                    }
                }
                // Follows every row, including the last, so the column's 32dp bottom padding comes
                // after a 24dp gap.
                Spacer(Modifier.size(24.dp))
            }
        }
    }
}

/**
 * Copies a payment row's layout: a 22dp icon box and three text lines with the same 12dp and 8dp
 * bottom paddings. Each part is painted with ShimmerBrush.
 */
@Composable
private fun PaymentSkeleton() {
    Row(verticalAlignment = Alignment.Top) {
        Box(modifier = Modifier
            .padding(end = 12.dp)
            .size(22.dp)
            .background(ShimmerBrush()))
        Column {
            // The text is only spaces, so the string length alone sets how wide each shimmer bar
            // is; the three lines get longer from top to bottom.
            Text(text = "                          ",
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .background(ShimmerBrush()))
            Text(text = "                              ",
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ShimmerBrush()))
            Text(text = "                                                   ",
                modifier = Modifier
                    .background(ShimmerBrush()))
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0x00FFFFFF)
@Composable
private fun PaymentPreview() {
    // Both sample entries are the same MASTERPASS payment with installmentCount 1 and an empty
    // account number. The preview therefore shows the single-installment title twice.
    Payment(listOf(PaymentInfo(paymentMethodCode = PaymentType.MASTERPASS,
        paymentMethodDisplayName = null, installmentCount = 1, creditCardHolderName = null,
        paymentType = null, accountNumber = "",
        amountString = "1.240,45 TL", bankDisplayName = "Kapıda Ödeme Kredi Kartı",
        rewardAmount = 0.0, rewardAmountString = ""),
        PaymentInfo(paymentMethodCode = PaymentType.MASTERPASS,
            paymentMethodDisplayName = null, installmentCount = 1, creditCardHolderName = null,
            paymentType = null, accountNumber = "",
            amountString = "1.240,45 TL", bankDisplayName = "Kapıda Ödeme Kredi Kartı",
            rewardAmount = 0.0, rewardAmountString = "")
    ))
}

@Preview(showBackground = true, backgroundColor = 0x00FFFFFF)
@Composable
private fun PaymentSkeletonPreview() {
    PaymentSkeleton()
}
