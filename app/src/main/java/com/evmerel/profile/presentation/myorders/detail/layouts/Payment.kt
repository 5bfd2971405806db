/*
 * Renders the payment section of an order detail screen from a list of PaymentInfo entries.
 * Payment picks out each known method with list getters (card, Garanti, gift card, Hopi BNPL,
 * Hopi, pay at door) and draws a row for each one found, in that fixed order. When the list is
 * null or empty it draws a shimmer skeleton instead. The card and Garanti rows take the whole list
 * rather than one entry, because they also check for a gift card entry to decide whether the card
 * paid only part of the order. The @Preview functions build sample PaymentInfo values so each row
 * can be viewed on its own.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.getPriceWithCurrency
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.core.ext.getDoublePrice
import com.evmerel.core.ext.getDoublePriceTotalAmount
import com.evmerel.core.ext.getSafe
import com.evmerel.profile.domain.myorders.model.getCardInfo
import com.evmerel.profile.domain.myorders.model.getGarantiPaymentInfo
import com.evmerel.profile.domain.myorders.model.getGiftCardPaymentInfo
import com.evmerel.profile.domain.myorders.model.getHopiBnplPaymentInfo
import com.evmerel.profile.domain.myorders.model.getHopiPaymentInfo
import com.evmerel.profile.domain.myorders.model.getPayAtDoorPaymentInfo
import com.evmerel.profile.domain.myorders.model.PaymentInfo
import com.evmerel.profile.presentation.R
import com.evmerel.ui.ext.automationTag
import com.evmerel.now.core.ui.ext.fontToTextStyle
import com.evmerel.ui.ext.getCreditCardIcon
import com.evmerel.ui.ext.toBold

/**
 * Entry point for the section: a title, then one row per payment method found in the list, or a
 * skeleton while the list is null or empty. The row getters are called again on every
 * recomposition. A non-empty list that matches none of the getters shows only the title.
 */
@Composable
fun Payment(list: List<PaymentInfo>?) {
    // The automation tag on this Column is the handle for the whole payment section, so UI tests
    // that look it up by this string depend on it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .automationTag("my-orders-detail-payment-section")
            .padding(start = 16.dp, top = 22.dp, end = 16.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The title is drawn in every state, including loading, so the skeleton appears under a
        // real heading.
        Text(
            text = stringResource(R.string.my_orders_detail_payment_title),
            modifier = Modifier
                .padding(bottom = 16.dp),
            style = EvmerelTypography.h4.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )

        // Each getter below is checked for null before its row is drawn, so a method missing from
        // the list adds no row. The rows stack in the order written here.
        list?.let {
            // The card row gets the whole list, not the card entry, because it also looks up the
            // gift card amount to detect a part payment.
            list.getCardInfo()?.let {
                PaymentInfoCreditCardRow(list)
            }
            // Like the card row, the Garanti row gets the whole list so it can check for a gift
            // card entry.
            list.getGarantiPaymentInfo()?.let {
                PaymentInfoGarantiRow(list)
            }
            // Split mode depends on entry count, not on amounts. For example, a gift card plus a
            // credit card gives a size of 2, so the row uses the total template. A lone gift card
            // gives a size of 1 and uses the gift card template.
            list.getGiftCardPaymentInfo()?.let { giftCard ->
                PaymentInfoGiftCardRow(
                    isSplitPayment = list.size.safeGetZero() > 1,
                    paymentInfo = giftCard
                )
            }
            // The Hopi BNPL row is drawn from the matched entry alone and takes its title from
            // paymentMethodDisplayName.
            list.getHopiBnplPaymentInfo()?.let { paymentInfo ->
                PaymentInfoHopiBnplRow(paymentInfo = paymentInfo)
            }
            // Only the amount string is passed on, so PaymentInfoHopiRow uses fixed string
            // resources for its title and never sees the rest of the entry.
            list.getHopiPaymentInfo()?.let {
                PaymentInfoHopiRow(
                    paymentAmount = it.amountString.safeGet(),
                )
            }
            // The pay-at-door row, like the BNPL row, shows the entry's display name and total.
            list.getPayAtDoorPaymentInfo()?.let { payAtDoorInfo ->
                PaymentInfoPayAtDoorRow(paymentInfo = payAtDoorInfo)
            }
        }

        // This test sits outside list?.let, so it also covers a null list. An empty list runs the
        // let block, adds no rows and then reaches the skeleton here.
        if (list == null || list.isEmpty()) {
            PaymentSkeleton()
        }
    }
}

/**
 * Placeholder layout that mirrors a payment row: an icon-sized box and three text lines of
 * different widths, all filled with ShimmerBrush.
 */
@Composable
private fun PaymentSkeleton() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 22 dp box matches the icon size used by the real rows, so the layout barely shifts
        // when data arrives.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(22.dp)
                .background(ShimmerBrush())
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text is a run of spaces, so the Text has a measured width and line height but
            // shows nothing. The shimmer background then draws a bar of that size.
            Text(
                text = "                          ",
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .background(ShimmerBrush())
            )

            // The longer run of spaces gives a wider second bar. The 12 dp and 8 dp bottom
            // paddings match the spacing under the first two lines of the card row.
            Text(
                text = "                              ",
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ShimmerBrush())
            )

            // The third and widest bar has no bottom padding, like the last line of a real row.
            Text(
                text = "                                                   ",
                modifier = Modifier
                    .background(ShimmerBrush())
            )
        }
    }
}

/**
 * Preview with two identical MASTERPASS entries. Which rows appear depends on what the list
 * getters return for them, and list.size is 2.
 */
@Preview
@Composable
private fun PaymentPreview() {
    Payment(listOf(
        PaymentInfo(
            paymentMethodCode = PaymentMethodCodes.MASTERPASS,
            paymentMethodDisplayName = "",
            installmentCount = 1,
            bankDisplayName = null,
            creditCardHolderName = null,
            amountString = "1.240,45 TL",
            paymentType = "Kapıda Ödeme Kredi Kartı",
            accountNumber = "",
            rewardAmount = 0.0,
            rewardAmountString = ""
        ),
        PaymentInfo(
            paymentMethodCode = PaymentMethodCodes.MASTERPASS,
            paymentMethodDisplayName = "",
            installmentCount = 1,
            bankDisplayName = null,
            creditCardHolderName = null,
            amountString = "1.240,45 TL",
            paymentType = "Kapıda Ödeme Kredi Kartı",
            accountNumber = "",
            rewardAmount = 0.0,
            rewardAmountString = ""
        ),
    ))
}

/**
 * Preview of the loading state alone, without the title or the section padding.
 */
@Preview
@Composable
private fun PaymentSkeletonPreview() {
    PaymentSkeleton()
}

/**
 * Draws the card payment row: icon, installment line, account line, optional bank reward lines and
 * an optional total. It repeats Payment's null check, so callers such as the previews can pass any
 * list. If getCardInfo finds nothing, the function draws nothing.
 */
@Composable
fun PaymentInfoCreditCardRow(
    list: List<PaymentInfo>?
) {
    // The card entry is fetched again here. Both it and the list must be non-null before anything
    // is drawn.
    val cardInfo = list?.let { it.getCardInfo() }
    if (list != null && cardInfo != null) {
        // The card counts as a part payment when the gift card entry's amount string parses to
        // more than zero. That flag changes the account line and hides the total line further
        // down.
        val partPayment = list.getGiftCardPaymentInfo()?.amountString.getDoublePrice() > 0.0
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // tint = Color.Unspecified keeps the drawable's own colours, which the multi-coloured
            // card brand icons need.
            Icon(
                painter = if (cardInfo.paymentMethodCode == PaymentMethodCodes.MASTERPASS) {
                    // For MASTERPASS the icon is chosen by getCreditCardIcon from the account
                    // number. Every other method code gets the generic bold credit card icon.
                    getCreditCardIcon(cardInfo.accountNumber)
                } else {
                    painterResource(EvmerelIcons.BI_CREDIT_CARD_BOLD.id)
                },
                contentDescription = stringResource(R.string.my_orders_detail_payment_title),
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        end = 12.dp
                    )
                    .size(22.dp),
                tint = Color.Unspecified
            )

            // The 12 dp spacer adds to the 12 dp end padding already on the icon, so the gap
            // before the text is wider than in the Hopi, gift card and pay-at-door rows.
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A count of exactly 1 uses the single-payment string with only the bank name. Any
                // other value uses the installment string with the count and the bank name. A null
                // count fails the == 1 test and reaches the else branch, where ?: passes "1" as
                // the count.
                Text(
                    text = if (cardInfo.installmentCount == 1) {
                        stringResource(
                            R.string.my_orders_detail_payment_masterpass_installment_single,
                            cardInfo.bankDisplayName.safeGet()
                        )
                    } else {
                        stringResource(
                            R.string.my_orders_detail_payment_card_installment_info,
                            cardInfo.installmentCount ?: "1",
                            cardInfo.bankDisplayName.safeGet()
                        )
                    },
                    modifier = Modifier
                        .padding(bottom = 12.dp),
                    style = EvmerelTypography.h5.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    ),
                )
                // In a part payment, the account line uses the part-payment template and
                // emphasises the card's amount. Otherwise it uses the plain card template and
                // emphasises the account number.
                Text(
                    text = if (partPayment) {
                        stringResource(
                            R.string.my_orders_detail_payment_summary_card_part_payment_info,
                            cardInfo.accountNumber.getSafe()
                        ).toBold(cardInfo.amountString.getSafe())
                    } else {
                        stringResource(
                            R.string.my_orders_detail_payment_summary_card_info,
                            cardInfo.accountNumber.getSafe()
                        ).toBold(cardInfo.accountNumber.getSafe())
                    },
                    modifier = Modifier
                        .padding(bottom = 8.dp),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    ),
                )
                // Bank reward points used for this payment
                if (cardInfo.rewardAmount.getSafe() > 0.0) {
                    // The reward lines appear only when rewardAmount is above zero. The first line
                    // shows what remained after the reward: the parsed amount string minus
                    // rewardAmount. For example, if the amount parses to 1240.45 and rewardAmount
                    // is 50.0, total is 1190.45, which getPriceWithCurrency then formats.
                    val total = cardInfo.amountString
                        .getDoublePriceTotalAmount() - cardInfo.rewardAmount.getSafe()
                    // The formatted total is computed twice with the same input. The first result
                    // fills the template and the second tells fontToTextStyle which part to draw
                    // in the h6 style, so both must match for the highlight to apply.
                    Text(
                        text = stringResource(
                            R.string.my_orders_detail_payment_summary_card_bank_point_title,
                            total.getPriceWithCurrency()
                        ).fontToTextStyle(
                            highlightedText = total.getPriceWithCurrency(),
                            textStyle = EvmerelTypography.h6.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            )
                        ),
                        style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )

                    // The second reward line shows rewardAmountString as given, not a value
                    // computed here. The same string is passed as the highlighted text.
                    Text(
                        text = stringResource(
                            R.string.my_orders_detail_payment_summary_card_bank_point_use_title,
                            cardInfo.rewardAmountString.getSafe()
                        ).fontToTextStyle(
                            highlightedText = cardInfo.rewardAmountString.getSafe(),
                            textStyle = EvmerelTypography.h6.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            )
                        ),
                        style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )
                }

                // The total line is skipped in a part payment, where the card's amount already
                // appears in bold on the account line above.
                if (!partPayment) {
                    Text(
                        text = stringResource(
                            R.string.my_orders_detail_payment_summary_total,
                            cardInfo.amountString.getSafe()
                        ).fontToTextStyle(
                            highlightedText = cardInfo.amountString.getSafe(),
                            textStyle = EvmerelTypography.h6.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            )
                        ),
                        style = EvmerelTypography.p14.copy(
                            color = EvmerelComponent.foregroundDefaultColors.secondary
                        )
                    )
                }

            }
        }
    }
}

/**
 * Draws a Hopi row from a preformatted amount: logo, a fixed title, a paid-with-Hopi line and a
 * total line. The same paymentAmount string is used in both lower lines.
 */
@Composable
fun PaymentInfoHopiRow(paymentAmount: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Image, unlike Icon, applies no tint, so the logo keeps its own colours without
        // Color.Unspecified.
        Image(
            painter = painterResource(R.drawable.hopi),
            contentDescription = "Hopi",
            modifier = Modifier
                .size(22.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.my_orders_detail_payment_summary_hopi_title),
                style = EvmerelTypography.h5.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )
            // The spacer stands in for the bottom padding that the card rows put on their first
            // Text.
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(
                    R.string.my_orders_detail_payment_summary_paid_with_hopi_pay_info,
                    paymentAmount
                ),
                style = EvmerelTypography.h5.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )

            // Here the amount is both the template argument and the text passed to toBold, so the
            // figure in the total line is emphasised.
            Text(
                text = stringResource(
                    R.string.my_orders_detail_payment_summary_total,
                    paymentAmount
                ).toBold(paymentAmount),
                style = EvmerelTypography.p14.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )
        }
    }
}

/**
 * Draws a Hopi BNPL row with the Hopi logo, the entry's own display name as title and a total
 * line. installmentCount is never read here.
 */
@Composable
fun PaymentInfoHopiBnplRow(paymentInfo: PaymentInfo) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.hopi),
            contentDescription = "Hopi",
            modifier = Modifier
                .size(22.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // safeGet is applied to a possibly null display name before it reaches Text, which
            // needs a non-null String.
            Text(
                text = paymentInfo.paymentMethodDisplayName.safeGet(),
                style = EvmerelTypography.h5.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            // This style has no colour copy, unlike the total line in the card row, so the text
            // falls back to whatever colour the p14 style defines.
            Text(
                text = stringResource(
                    R.string.my_orders_detail_payment_summary_total,
                    paymentInfo.amountString.safeGet()
                ).toBold(paymentInfo.amountString.safeGet()),
                style = EvmerelTypography.p14
            )
        }
    }
}

/**
 * Draws a gift card row. The caller decides isSplitPayment, and this function only switches the
 * template on it.
 */
@Composable
fun PaymentInfoGiftCardRow(
    isSplitPayment: Boolean,
    paymentInfo: PaymentInfo
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(EvmerelIcons.BI_GIFT_BOLD.id),
            contentDescription = "Hopi",
            modifier = Modifier
                .size(22.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.my_orders_detail_payment_summary_gift_card_title),
                style = EvmerelTypography.h5.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            // When the order is not split, the gift card template is used. When it is split, the
            // generic total template is used. Both variants emphasise the same amount string.
            Text(
                text = if (!isSplitPayment)
                    stringResource(
                        R.string.my_orders_detail_payment_summary_gift_card,
                        paymentInfo.amountString.safeGet()
                    ).toBold(paymentInfo.amountString.safeGet())
                else {
                    stringResource(
                        R.string.my_orders_detail_payment_summary_total,
                        paymentInfo.amountString.safeGet()
                    ).toBold(paymentInfo.amountString.safeGet())
                },
                style = EvmerelTypography.p14
            )
        }
    }
}

/**
 * Preview of the Hopi row with a sample amount.
 */
@Preview
@Composable
private fun PaymentInfoHopiRowPreview() {
    // Each single-row preview calls ColorSet.setEvmerelColors before drawing, so the rows pick up
    // their colours from EvmerelComponent in preview.
    ColorSet.setEvmerelColors()
    PaymentInfoHopiRow(paymentAmount = "1.240,45 TL")
}

/**
 * Draws a pay-at-door row with its own icon, the entry's display name and a total line. It has the
 * same layout as the Hopi BNPL row.
 */
@Composable
fun PaymentInfoPayAtDoorRow(paymentInfo: PaymentInfo) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_pay_at_door),
            contentDescription = "Hopi",
            modifier = Modifier
                .size(22.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = paymentInfo.paymentMethodDisplayName.safeGet(),
                style = EvmerelTypography.h5.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(
                    R.string.my_orders_detail_payment_summary_total,
                    paymentInfo.amountString.safeGet()
                ).toBold(paymentInfo.amountString.safeGet()),
                style = EvmerelTypography.p14
            )
        }
    }
}

/**
 * Preview of the card row with a MASTERPASS entry and a 50.0 reward, so the icon comes from
 * getCreditCardIcon and both reward lines are shown.
 */
@Preview
@Composable
private fun PaymentInfoCreditCardRowPreview() {
    ColorSet.setEvmerelColors()
    PaymentInfoCreditCardRow(
        list = listOf(
            PaymentInfo(
                amountString = "1.240,45 TL",
                paymentType = "Kredi Kartı",
                accountNumber = "**** 1234",
                rewardAmountString = "50,00 TL",
                rewardAmount = 50.0,
                paymentMethodCode = PaymentMethodCodes.MASTERPASS,
                paymentMethodDisplayName = "",
                installmentCount = 1,
                bankDisplayName = "Zırt Bankası",
                creditCardHolderName = "Ali Veli"
            )
        )
    )
}

/**
 * Feeds a GARANTI_PAY entry to PaymentInfoCreditCardRow, not to PaymentInfoGarantiRow, so the
 * non-Masterpass branch draws the generic card icon.
 */
@Preview
@Composable
private fun PaymentInfoGarantidRowPreview() {
    ColorSet.setEvmerelColors()
    PaymentInfoCreditCardRow(
        list = listOf(
            PaymentInfo(
                amountString = "1.240,45 TL",
                paymentType = "Kredi Kartı",
                accountNumber = "**** 1234",
                rewardAmountString = "50,00 TL",
                rewardAmount = 50.0,
                paymentMethodCode = PaymentMethodCodes.GARANTI_PAY,
                paymentMethodDisplayName = "",
                installmentCount = 1,
                bankDisplayName = "Garanti Bankası",
                creditCardHolderName = "Ali Veli"
            )
        )
    )
}

/**
 * Preview of the gift card row with isSplitPayment set to true, so the total template is shown.
 */
@Preview
@Composable
private fun PaymentInfoGiftCardRowPreview() {
    ColorSet.setEvmerelColors()
    PaymentInfoGiftCardRow(
        isSplitPayment = true,
        paymentInfo = PaymentInfo(
            amountString = "500,00 TL",
            paymentType = "Hediye Kartı",
            accountNumber = "",
            rewardAmountString = "",
            rewardAmount = 0.0,
            paymentMethodCode = PaymentMethodCodes.GIFT_CARD,
            paymentMethodDisplayName = "",
            installmentCount = 1,
            bankDisplayName = null,
            creditCardHolderName = null
        )
    )
}

/**
 * Preview of the BNPL row. The title comes from paymentMethodDisplayName, and the count of 3 is
 * never shown.
 */
@Preview
@Composable
private fun PaymentInfoHopiBnplRowPreview() {
    ColorSet.setEvmerelColors()
    PaymentInfoHopiBnplRow(
        paymentInfo = PaymentInfo(
            amountString = "750,00 TL",
            paymentType = "Hopi BNPL",
            accountNumber = "",
            rewardAmountString = "",
            rewardAmount = 0.0,
            paymentMethodCode = PaymentMethodCodes.HOPI_BNPL,
            paymentMethodDisplayName = "Hopi Taksitli",
            installmentCount = 3,
            bankDisplayName = null,
            creditCardHolderName = null
        )
    )
}

/**
 * Preview of the pay-at-door row with a cash entry.
 */
@Preview
@Composable
private fun PaymentInfoPayAtDoorRowPreview() {
    ColorSet.setEvmerelColors()
    PaymentInfoPayAtDoorRow(
        paymentInfo = PaymentInfo(
            amountString = "1.000,00 TL",
            paymentType = "Kapıda Ödeme",
            accountNumber = "",
            rewardAmountString = "",
            rewardAmount = 0.0,
            paymentMethodCode = PaymentMethodCodes.PAY_AT_DOOR_CASH,
            paymentMethodDisplayName = "Kapıda Ödeme",
            installmentCount = 1,
            bankDisplayName = null,
            creditCardHolderName = null
        )
    )
}

/**
 * Garanti version of the card row, built from getGarantiPaymentInfo with the same part-payment and
 * reward logic. It differs in a few ways: a fixed Garanti logo 48 dp wide, the summary installment
 * strings, h5 and p14 styles with no colour copy, and my_orders_detail_payment_amount on the last
 * line instead of my_orders_detail_payment_summary_total.
 */
@Composable
fun PaymentInfoGarantiRow(list: List<PaymentInfo>?) {
    val cardInfo = list?.let { it.getGarantiPaymentInfo() }
    if (list != null && cardInfo != null) {
        // As in the card row, a gift card amount that parses above zero marks the Garanti payment
        // as partial. That flag decides both the account line template and whether the amount line
        // appears.
        val partPayment = list.getGiftCardPaymentInfo()?.amountString.getDoublePrice() > 0.0
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the width is fixed here, so the logo's height follows its drawable's aspect
            // ratio rather than the 22 dp square used by the other icons.
            Icon(
                painter = painterResource(R.drawable.ic_garanti_pay_logo),
                contentDescription = stringResource(R.string.my_orders_detail_payment_title),
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        end = 12.dp
                    )
                    .width(48.dp),
                tint = Color.Unspecified
            )

            Spacer(modifier = Modifier.width(12.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Garanti row has the same branch as the card row: a count of exactly 1 picks
                // the single string, anything else picks the installment string, and a null count
                // passes "1".
                Text(
                    text = if (cardInfo.installmentCount == 1) {
                        stringResource(
                            R.string.my_orders_detail_payment_summary_card_installment_single_info,
                            cardInfo.bankDisplayName.safeGet()
                        )
                    } else {
                        stringResource(
                            R.string.my_orders_detail_payment_summary_card_installment_info,
                            cardInfo.installmentCount ?: "1",
                            cardInfo.bankDisplayName.safeGet()
                        )
                    },
                    modifier = Modifier
                        .padding(bottom = 12.dp),
                    style = EvmerelTypography.h5
                )
                Text(
                    text = if (partPayment) {
                        stringResource(
                            R.string.my_orders_detail_payment_summary_card_part_payment_info,
                            cardInfo.accountNumber.getSafe()
                        ).toBold(cardInfo.amountString.getSafe())
                    } else {
                        stringResource(
                            R.string.my_orders_detail_payment_summary_card_info,
                            cardInfo.accountNumber.getSafe()
                        ).toBold(cardInfo.accountNumber.getSafe())
                    },
                    modifier = Modifier
                        .padding(bottom = 8.dp),
                    style = EvmerelTypography.p14
                )
                // Bank reward points used for this payment
                if (cardInfo.rewardAmount.getSafe() > 0.0) {
                    // The same reward arithmetic as the card row, for example 1240.45 − 50.0 =
                    // 1190.45, is shown only when rewardAmount is above zero.
                    val total = cardInfo.amountString
                        .getDoublePriceTotalAmount() - cardInfo.rewardAmount.getSafe()
                    Text(
                        text = stringResource(
                            R.string.my_orders_detail_payment_summary_card_bank_point_title,
                            total.getPriceWithCurrency()
                        ).fontToTextStyle(
                            highlightedText = total.getPriceWithCurrency(),
                            textStyle = EvmerelTypography.h6
                        ),
                        style = EvmerelTypography.p14
                    )

                    Text(
                        text = stringResource(
                            R.string.my_orders_detail_payment_summary_card_bank_point_use_title,
                            cardInfo.rewardAmountString.getSafe()
                        ).fontToTextStyle(
                            highlightedText = cardInfo.rewardAmountString.getSafe(),
                            textStyle = EvmerelTypography.h6
                        ),
                        style = EvmerelTypography.p14
                    )
                }

                // Like the card total, this amount line appears only when no gift card covered
                // part of the order. It highlights the amount string through fontToTextStyle.
                if (!partPayment) {
                    Text(
                        text = stringResource(
                            R.string.my_orders_detail_payment_amount,
                            cardInfo.amountString.getSafe()
                        ).fontToTextStyle(
                            highlightedText = cardInfo.amountString.getSafe(),
                            textStyle = EvmerelTypography.h6
                        ),
                        style = EvmerelTypography.p14
                    )
                }

            }
        }
    }
}
