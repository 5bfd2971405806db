/*
 * Renders the payment summary on the checkout success screen: a title, then one row for each
 * payment category found in the list, each row showing an icon, a heading and the paid amount.
 * SuccessPaymentInfo calls each lookup extension (getCardInfo, getGarantiPaymentInfo and the
 * rest). When a lookup returns a non-null entry, it passes the whole list to the matching private
 * row composable, which repeats the same lookup to get its own entry. The card and
 * PaymentInfoGarantiRow rows also look up the gift card entry to detect a split payment, and
 * PaymentInfoGiftCardRow uses the list size for a similar wording choice. The private toBold
 * helper highlights an amount inside a localized sentence, and a preview stacks several
 * single-method and mixed-method lists.
 */
package com.evmerel.local_components.payment.paymentInfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelLogos
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontToTextStyle
import com.evmerel.ui.enums.CreditCardEMV
import com.evmerel.ui.ext.getCreditCardIcon
import com.evmerel.components.utils.getDoublePrice
import com.evmerel.components.utils.getPriceWithCurrency
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.asAnnotatedString
import com.evmerel.components.utils.safeCastToInt
import com.evmerel.components.utils.safeGet
import com.evmerel.local_components.payment.EvmerelComponentPayment

/**
 * Payment info shown on the checkout success screen.
 *
 * Renders a title followed by one row per payment method found in [payments].
 */
@Composable
fun SuccessPaymentInfo(
    modifier: Modifier,
    title: String,
    payments: List<PaymentInfoModel>?,
    testTag: String = ""
) {
    // The automation tag always gets the "_success" suffix, so with the default empty testTag the
    // value passed to TestTags.Payment.paymentInfo is just "_success". Callers that need distinct
    // tags for several instances on one screen must pass their own testTag.
    Column(
        modifier = modifier.automationTag(TestTags.Payment.paymentInfo(testTag + "_success")),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is drawn even when payments is null or matches no lookup, so the block never
        // collapses to nothing; only the rows below depend on the data.
        Text(
            text = title,
            modifier = Modifier,
            style = EvmerelTypography.h4.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )

        // This fixed small gap separates the title from the rows; the rows themselves are spaced
        // by the inner column's arrangement, not by spacers.
        Spacer(modifier = Modifier.height(Dimensions.SMALL))

        // Arrangement.spacedBy(Dimensions.LARGE) puts space only between rows that are actually
        // composed, so absent payment categories leave no empty gaps.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(Dimensions.LARGE),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null list skips every row. Rows are emitted in this fixed order (card, GARANTI,
            // gift card, BNPL, Hopi, pay at door) whatever order the entries have in the list.
            // Each lookup is called once here, so each row appears at most once.
            payments?.let { list ->
                list.getCardInfo()?.let {
                    // The found entry is ignored here and the full list is passed instead, because
                    // the card row also needs the gift card entry from the same list to detect a
                    // split payment.
                    PaymentInfoCreditCardRow(list)
                }
                // Same pattern as the card row: the non-null check only gates composition, and the
                // row repeats the lookup to get its own entry.
                list.getGarantiPaymentInfo()?.let {
                    PaymentInfoGarantiRow(list)
                }
                // The gift card row receives the whole list because it switches its wording on the
                // list size, not only on its own entry.
                list.getGiftCardPaymentInfo()?.let {
                    PaymentInfoGiftCardRow(list)
                }
                // The BNPL row and the plain Hopi row come from separate lookups, so a list
                // holding both kinds would show both rows one after another.
                list.getHopiBnplPaymentInfo()?.let {
                    PaymentInfoHopiBnplRow(list)
                }
                // The plain Hopi row is independent of the BNPL row above; each is gated only by
                // its own lookup returning non-null.
                list.getHopiPaymentInfo()?.let {
                    PaymentInfoHopiRow(list)
                }
                // The pay-at-door row is always composed last when present.
                list.getPayAtDoorPaymentInfo()?.let {
                    PaymentInfoPayAtDoorRow(list)
                }
            }
        }
    }
}

// Payment method rows

/**
 * Credit Card Payment Row Component
 */
@Composable
private fun PaymentInfoCreditCardRow(
    payments: List<PaymentInfoModel>?
) {
    // Card payment, if any
    val payment = payments?.getCardInfo()

    // The let block gives a non-null p. The payments?. call above returned non-null, so payments
    // is smart-cast to non-null inside and the gift card lookup needs no safe call.
    payment?.let { p ->
        // Check if there are gift card details (part payment scenario)
        val giftCardPayment = payments.getGiftCardPaymentInfo()
        // The order counts as a split payment only when a gift card entry exists and
        // getDoublePrice of its amountString is above zero. A gift card entry whose amount parses
        // to 0 therefore leaves the card row in normal mode.
        val isPartPayment = giftCardPayment?.amountString.getDoublePrice() > 0

        // The outer column stacks the header row above the indented details column.
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Payment method header
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Color.Unspecified leaves the painter's own colors untouched, so brand card icons
                // keep their colors instead of taking the content tint. The icon is chosen by
                // getCreditCardIcon from the account number.
                Icon(
                    painter = getCreditCardIcon(p.accountNumber),
                    contentDescription = stringResource(R.string.checkout_success_payment_title),
                    modifier = Modifier.width(25.dp),
                    tint = Color.Unspecified
                )

                // This gap sits between the 25.dp icon and the header text, and the details
                // column's start padding below is meant to match their combined width.
                Spacer(modifier = Modifier.width(Dimensions.SMALL))

                // Only an installment count of exactly 1 takes the single-payment wording. Any
                // other count, including null, uses the installment wording, with null shown as
                // "1". For example, 3 gives the bank name and 3, while null gives the installment
                // wording with "1".
                Text(
                    text = if (p.installmentCount == 1) {
                            // The single-payment resource takes only the bank display name.
                            stringResource(
                                R.string.checkout_success_payment_info_card_installment_single_info,
                                p.bankDisplayName.safeGet(),
                            )
                        } else {
                            // This argument mixes an Int and a String fallback; both are passed
                            // through as format arguments.
                            stringResource(
                                R.string.checkout_success_payment_info_card_installment_info,
                                p.bankDisplayName.safeGet(),
                                p.installmentCount ?: "1"
                            )
                        },
                    modifier = Modifier,
                    style = EvmerelTypography.h5.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )
            }

            // Payment details
            Column(
                modifier = Modifier
                    .padding(start = 37.dp), // align with header text
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The small spacer keeps the detail lines apart from the header row above.
                Spacer(modifier = Modifier.height(Dimensions.SMALL))

                // Show different text based on payment type
                val paymentInfoText = if (isPartPayment) {
                    // Part payment: card number and paid amount, amount in bold
                    val cardDisplayText = stringResource(
                        R.string.checkout_success_payment_info_card_part_payment_info,
                        p.accountNumber.getSafe(),
                        p.amountString.getSafe()
                    )
                    // The amount is made bold only if the text from getSafe appears unchanged
                    // inside the formatted sentence. If safeGet returns different text, toBold
                    // falls back to the plain sentence.
                    cardDisplayText.toBold(p.amountString.safeGet())
                } else {
                    // Normal payment text
                    stringResource(
                        R.string.checkout_success_payment_info_card_info,
                        p.accountNumber.getSafe()
                    ).asAnnotatedString()
                }

                // paymentInfoText is an AnnotatedString in both branches: toBold in the split case
                // and asAnnotatedString otherwise. The 8.dp bottom padding separates it from the
                // reward or total lines that follow.
                Text(
                    text = paymentInfoText,
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )

                // The two bank-point lines appear only when the reward amount is positive; a zero
                // reward, as in the first preview entry, skips straight to the total.
                if (p.rewardAmount.getSafe() > 0) {
                    // Subtracts the reward from the parsed paid amount and formats the result with
                    // currency. For example, an amount that parses to 359.0 with rewardAmount
                    // 17.90 gives 341.1 before formatting.
                    val _amount = (p.amountString.getDoublePrice() - p.rewardAmount.getSafe()).getPriceWithCurrency()
                    // The remaining amount goes into the bank-point title and is also passed to
                    // fontToTextStyle along with an h6 style, so the styling targets that amount
                    // inside the sentence.
                    Text(
                        text = stringResource(R.string.checkout_success_payment_info_card_bank_point_title, _amount)
                            .fontToTextStyle(_amount, EvmerelTypography.h6.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            ),)
                        ,
                        style = EvmerelTypography.p14.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    )

                    // SMALL_X spacers separate the two reward lines here, unlike the GARANTI row,
                    // which stacks them with no spacer.
                    Spacer(modifier = Modifier.height(Dimensions.SMALL_X))

                    // This line uses rewardAmountString as given, not the numeric rewardAmount, so
                    // both fields need to describe the same value.
                    Text(
                        text = stringResource(
                            R.string.checkout_success_payment_info_card_bank_point_use_title,
                            p.rewardAmountString.getSafe()
                        )
                            .fontToTextStyle(p.rewardAmountString.getSafe(), EvmerelTypography.h6.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            )),
                        style = EvmerelTypography.p14.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    )

                    // This spacer keeps the reward block apart from the total line below.
                    Spacer(modifier = Modifier.height(Dimensions.SMALL_X))
                }

                // In this card row the total line is always shown, split payment or not, and it
                // shows the card entry's own amountString rather than the order sum.
                Text(
                    text = stringResource(
                        R.string.checkout_success_payment_info_total,
                        p.amountString.getSafe()
                    )
                        .fontToTextStyle(p.amountString.getSafe(), EvmerelTypography.h6.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )
            }

        }
    }
}


/**
 * Garanti Payment Row Component
 */
@Composable
private fun PaymentInfoGarantiRow(
    payments: List<PaymentInfoModel>?
) {
    // Garanti payment, if any
    val payment = payments?.getGarantiPaymentInfo()

    // The structure mirrors the card row, with a different logo, header name source, indentation
    // and handling of the total.
    payment?.let { p ->
        // Check if there are gift card details (part payment scenario)
        val giftCardPayment = payments.getGiftCardPaymentInfo()
        // Same split-payment test as the card row: a gift card entry whose amount parses above
        // zero.
        val isPartPayment = giftCardPayment?.amountString.getDoublePrice() > 0

        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Payment method header
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo is a fixed 48.dp by 11.dp wordmark drawn with Color.Unspecified, so it
                // keeps its own colors.
                Icon(
                    painter = painterResource(id = EvmerelLogos.GARANTI_NORMAL_CLOVER.id),
                    contentDescription = stringResource(R.string.checkout_success_payment_title),
                    modifier = Modifier
                        .width(48.dp)
                        .height(11.dp),
                    tint = Color.Unspecified
                )

                // This gap follows the 48.dp logo, and the details column's 60.dp start padding is
                // meant to reach past both.
                Spacer(modifier = Modifier.width(Dimensions.SMALL))

                // The header uses paymentMethodDisplayName, whereas the card row uses
                // bankDisplayName. The installment choice is the same: only a count of 1 takes the
                // single wording, and null shows "1".
                Text(
                    text = if (p.installmentCount == 1) {
                            stringResource(
                                R.string.checkout_success_payment_info_card_installment_single_info,
                                p.paymentMethodDisplayName.safeGet()
                            )
                        } else {
                            stringResource(
                                R.string.checkout_success_payment_info_card_installment_info,
                                p.paymentMethodDisplayName.safeGet(),
                                p.installmentCount ?: "1"
                            )
                        },
                    modifier = Modifier,
                    style = EvmerelTypography.h5.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )
            }

            // Payment details
            Column(
                modifier = Modifier
                    .padding(start = 60.dp), // align with header text
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The small spacer keeps the detail lines apart from the header row above.
                Spacer(modifier = Modifier.height(Dimensions.SMALL))

                // Show different text based on payment type
                val paymentInfoText = if (isPartPayment) {
                    // Part payment: card number and paid amount
                    stringResource(
                        R.string.checkout_success_payment_info_card_part_payment_info,
                        p.accountNumber.getSafe(),
                        p.amountString.getSafe()
                    )
                } else {
                    // Normal payment text
                    stringResource(
                        R.string.checkout_success_payment_info_card_info,
                        p.accountNumber.getSafe()
                    )
                }

                // In this row paymentInfoText is a plain String in both branches, so the
                // split-payment amount is shown without the bold span the card row applies.
                Text(
                    text = paymentInfoText,
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )

                // The reward block matches the card row: it is gated on a positive rewardAmount,
                // and the remainder is the parsed amount minus the reward.
                if (p.rewardAmount.getSafe() > 0) {
                    // For example, a parsed amount of 2500.0 with a reward of 100.0 gives 2400.0,
                    // which is then formatted with currency.
                    val _amount = (p.amountString.getDoublePrice() - p.rewardAmount.getSafe()).getPriceWithCurrency()
                    Text(
                        text = stringResource(R.string.checkout_success_payment_info_card_bank_point_title, _amount)
                            .fontToTextStyle(_amount, EvmerelTypography.h6.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            )),
                        style = EvmerelTypography.p14.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    )
                    // This line follows the previous one directly with no spacer, unlike the card
                    // row.
                    Text(
                        text = stringResource(
                            R.string.checkout_success_payment_info_card_bank_point_use_title,
                            p.rewardAmountString.getSafe()
                        )
                            .fontToTextStyle(p.rewardAmountString.getSafe(), EvmerelTypography.h6.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            )),
                        style = EvmerelTypography.p14.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    )
                }

                // Total is hidden when a gift card also takes part in the payment
                if (!isPartPayment) {
                    // This total is skipped in the split case, so a GARANTI_PAY plus gift card
                    // order shows the amount only inside the part-payment sentence.
                    Text(
                        text = stringResource(
                            R.string.checkout_success_payment_info_total,
                            p.amountString.getSafe()
                        )
                            .fontToTextStyle(p.amountString.getSafe(), EvmerelTypography.h6.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            )),
                        style = EvmerelTypography.p14.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    )
                }
            }
        }
    }
}

/**
 * Gift Card Payment Row Component
 */
@Composable
private fun PaymentInfoGiftCardRow(
    payments: List<PaymentInfoModel>?
) {
    // Anything but a single payment method counts as multiple
    val hasMultiplePayments = payments?.size != 1
    // Gift card payment, if any
    val payment = payments.getGiftCardPaymentInfo()

    // Only an empty Row results when the lookup returns null; otherwise the icon sits beside a
    // column of title and amount.
    payment?.let { p ->
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The gift icon is tinted with the primary foreground color, unlike the brand logos,
            // which keep their own colors.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_GIFT_BOLD.id),
                contentDescription = stringResource(R.string.checkout_success_payment_info_gift_card_title),
                modifier = Modifier.size(22.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )

            // This gap separates the gift icon from the title and amount column.
            Spacer(modifier = Modifier.width(Dimensions.SMALL))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Payment method header
                Text(
                    text = stringResource(R.string.checkout_success_payment_info_gift_card_title),
                    style = EvmerelTypography.h5.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )

                // The gap is a fixed 12.dp rather than a Dimensions value.
                Spacer(modifier = Modifier.height(12.dp))

                // With one entry in the list, the gift card paid for everything, so the amount is
                // labelled as the total. Any other size uses the gift-card wording; the
                // card-plus-gift preview, for example, has size 2. Both branches make the amount
                // bold.
                Text(
                    text = (if (hasMultiplePayments) {
                        stringResource(
                            R.string.checkout_success_payment_info_gift_card, p.amountString.safeGet()
                        )
                            .toBold(p.amountString.safeGet())
                    } else {
                        stringResource(
                            R.string.checkout_success_payment_info_total, p.amountString.safeGet()
                        )
                            .toBold(p.amountString.safeGet())
                    }
                    ),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )
            }
        }
    }
}

/**
 * Hopi BNPL Payment Row Component
 */
@Composable
private fun PaymentInfoHopiBnplRow(
    payments: List<PaymentInfoModel>?
) {
    // Hopi BNPL payment, if any
    val payment = payments.getHopiBnplPaymentInfo()

    // The row shows the logo and name on one line, then the total on a second line indented to sit
    // under the name.
    payment?.let { p ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // CenterVertically aligns the 26.dp logo with a name that may wrap to two lines.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Image applies no tint, so the logo keeps its colors. Its contentDescription is a
                // fixed literal, not a string resource.
                Image(
                    painter = painterResource(id = EvmerelLogos.HOPI_SMALL.id),
                    contentDescription = "Hopi",
                    modifier = Modifier.size(26.dp),
                )

                Spacer(modifier = Modifier.width(Dimensions.SMALL))

                // The display name is capped at two lines so a long method name cannot push the
                // total further down.
                Text(
                    text = p.paymentMethodDisplayName.safeGet(),
                    style = EvmerelTypography.h5.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    ),
                    maxLines = 2
                )
            }

            // The small spacer separates the header row from the total line.
            Spacer(modifier = Modifier.height(Dimensions.SMALL))

            // The start padding equals the spacer plus the 26.dp logo width, so the total lines up
            // with the name. Changing the logo size means changing the 26.dp here too.
            Text(
                text = stringResource(
                    R.string.checkout_success_payment_info_total, p.amountString.safeGet()
                )
                    .toBold(p.amountString.safeGet()),
                style = EvmerelTypography.p14.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                ),
                modifier = Modifier.padding(start = Dimensions.SMALL + 26.dp)
            )
        }
    }
}

/**
 * Hopi Payment Row Component
 */
@Composable
private fun PaymentInfoHopiRow(
    payments: List<PaymentInfoModel>?
) {
    // Hopi payment, if any
    val payment = payments.getHopiPaymentInfo()

    // The logo here is 22.dp, smaller than the 26.dp used in the BNPL row.
    payment?.let { p ->
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Image applies no tint, so the logo keeps its own colors.
            Image(
                painter = painterResource(id = EvmerelLogos.HOPI_SMALL.id),
                contentDescription = "Hopi",
                modifier = Modifier.size(22.dp),
            )

            // This gap separates the logo from the text column on its right.
            Spacer(modifier = Modifier.width(Dimensions.SMALL))

            // The text column holds a fixed title from resources, then the paid-with line and the
            // total.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title comes from a resource, not from the entry's paymentMethodDisplayName.
                Text(
                    text = stringResource(R.string.checkout_success_payment_info_hopi_title),
                    style = EvmerelTypography.h5.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )

                // The small spacer separates the title from the paid-with line.
                Spacer(modifier = Modifier.height(Dimensions.SMALL))

                // The literal " TL" suffix is stripped before formatting, so "450,00 TL" becomes
                // "450,00". An amount without that exact suffix, including a different spacing,
                // passes through unchanged.
                Text(
                    text = stringResource(
                        R.string.checkout_success_payment_info_paid_with_hopi_pay_info,
                        p.amountString.safeGet().replace(" TL","")
                    ),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )

                // The SMALL_X spacer separates the paid-with line from the total line.
                Spacer(modifier = Modifier.height(Dimensions.SMALL_X))

                // The total line keeps the full amountString with its suffix and bolds it, so the
                // same amount appears twice, with and without the currency.
                Text(
                    text = stringResource(
                        R.string.checkout_success_payment_info_total, p.amountString.safeGet()
                    )
                        .toBold(p.amountString.safeGet()),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )
            }
        }
    }
}

/**
 * Pay At Door Row Component
 */
@Composable
private fun PaymentInfoPayAtDoorRow(
    payments: List<PaymentInfoModel>?
) {
    // Pay at door payment, if any
    val payment = payments.getPayAtDoorPaymentInfo()

    // Only an empty Row results when the lookup returns null; otherwise the icon sits beside the
    // method name and total.
    payment?.let { p ->
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is tinted with the primary foreground color, and its contentDescription is
            // the icon constant's name as a literal.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_RECEIVE_PAYMENT_LIGHT.id),
                contentDescription = "BI_RECEIVE_PAYMENT_LIGHT",
                modifier = Modifier.size(24.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )

            // This gap separates the icon from the method name and total column.
            Spacer(modifier = Modifier.width(Dimensions.SMALL))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header is the entry's own paymentMethodDisplayName, such as the pay-at-door
                // cash name in the preview.
                Text(
                    text = p.paymentMethodDisplayName.safeGet(),
                    style = EvmerelTypography.h5.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )

                // The SMALL_X spacer separates the method name from the total line.
                Spacer(modifier = Modifier.height(Dimensions.SMALL_X))

                // The total uses the same bold-amount pattern as the gift, BNPL and Hopi rows.
                Text(
                    text = stringResource(
                        R.string.checkout_success_payment_info_total, p.amountString.safeGet()
                    )
                        .toBold(p.amountString.safeGet()),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                )
            }
        }
    }
}

// Preview with different payment scenarios
@Preview(
    name = "Payment Info - Various Payment Scenarios",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
/**
 * Stacks eight preview scenarios, each built from PaymentInfoModel lists, to cover every row
 * branch in this file.
 */
@Composable
private fun PreviewPaymentInfoRows() {
    // The color set is applied before any component below reads the EvmerelComponent foreground
    // colors.
    ColorSet.setEvmerelColors()
    // LARGE_4X spacing keeps each scenario's title and rows visually apart.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(Dimensions.LARGE_4X),
        horizontalAlignment = Alignment.Start
    ) {
        // A card alone with installmentCount 1 and rewardAmount 0.0 takes the single-payment
        // wording and skips the reward lines.
        EvmerelComponentPayment.PaymentInfo(
            modifier = Modifier,
            title = "Ödeme Bilgileri",
            payments = listOf(
                PaymentInfoModel(
                    paymentMethod = EvmerelPaymentMethodCodes.CREDIT_CARD,
                    paymentMethodDisplayName = "Kredi Kartı",
                    installmentCount = 1,
                    bankDisplayName = "EVMEREL BANKASI",
                    cardHolder = "Deniz Kaya",
                    accountNumber = "5269 11** **** 1234",
                    amountString = "1.250,00 TL",
                    paymentType = "credit_card",
                    rewardAmount = 0.0,
                    rewardAmountString = "0"
                )
            )
        )

        // The pay-at-door scenario has null card fields, which only the pay-at-door row reads
        // around.
        EvmerelComponentPayment.PaymentInfo(
            modifier = Modifier,
            title = "Ödeme Bilgileri",
            payments = listOf(
                PaymentInfoModel(
                    paymentMethod = EvmerelPaymentMethodCodes.PAY_AT_DOOR_CASH,
                    paymentMethodDisplayName = "Kapıda Nakit Ödeme",
                    installmentCount = null,
                    bankDisplayName = null,
                    cardHolder = null,
                    accountNumber = null,
                    amountString = "750,00 TL",
                    paymentType = "CASH",
                    rewardAmount = 0.0,
                    rewardAmountString = "0,00 TL"
                )
            )
        )

        // A single gift card entry makes the list size 1, so the gift row labels its amount as the
        // total.
        EvmerelComponentPayment.PaymentInfo(
            modifier = Modifier,
            title = "Ödeme Bilgileri",
            payments = listOf(
                PaymentInfoModel(
                    paymentMethod = EvmerelPaymentMethodCodes.GIFT_CARD,
                    paymentMethodDisplayName = "Gift Card",
                    installmentCount = null,
                    bankDisplayName = null,
                    cardHolder = null,
                    accountNumber = null,
                    amountString = "300,00 TL",
                    paymentType = "GIFT",
                    rewardAmount = 0.0,
                    rewardAmountString = "0,00 TL"
                ),
            )
        )

        // A card plus a gift card exercises both split-payment paths: the card row uses bold
        // part-payment text, and the gift row uses its multi-payment wording.
        EvmerelComponentPayment.PaymentInfo(
            modifier = Modifier,
            title = "Ödeme Bilgileri",
            payments = listOf(
                PaymentInfoModel(
                    paymentMethod = EvmerelPaymentMethodCodes.CREDIT_CARD,
                    paymentMethodDisplayName = "Kredi Kartı",
                    installmentCount = 1,
                    bankDisplayName = "EVMEREL BANKASI",
                    cardHolder = "Deniz Kaya",
                    accountNumber = "5269 11** **** 1234",
                    amountString = "1.250,00 TL",
                    paymentType = "credit_card",
                    rewardAmount = 0.0,
                    rewardAmountString = "0"
                ),
                PaymentInfoModel(
                    paymentMethod = EvmerelPaymentMethodCodes.GIFT_CARD,
                    paymentMethodDisplayName = "Gift Card",
                    installmentCount = null,
                    bankDisplayName = null,
                    cardHolder = null,
                    accountNumber = null,
                    amountString = "300,00 TL",
                    paymentType = "GIFT",
                    rewardAmount = 0.0,
                    rewardAmountString = "0,00 TL"
                ),
            )
        )

        // A positive rewardAmount of 17.90 turns on the bank-point lines, using an amountString of
        // "359 TL".
        EvmerelComponentPayment.PaymentInfo(
            modifier = Modifier,
            title = "Ödeme Bilgileri",
            payments = listOf(
                PaymentInfoModel(
                    paymentMethod = EvmerelPaymentMethodCodes.CREDIT_CARD,
                    paymentMethodDisplayName = "Kredi Kartı",
                    installmentCount = 1,
                    bankDisplayName = "EVMEREL BANKASI",
                    cardHolder = "Deniz Kaya",
                    accountNumber = "5269 11** **** 1234",
                    amountString = "359 TL",
                    paymentType = "credit_card",
                    rewardAmount = 17.90,
                    rewardAmountString = "17.90"
                ),
            )
        )

        // The HOPI entry shows the " TL" stripping in the paid-with line next to the full total.
        EvmerelComponentPayment.PaymentInfo(
            modifier = Modifier,
            title = "Ödeme Bilgileri",
            payments = listOf(
                PaymentInfoModel(
                    paymentMethod = EvmerelPaymentMethodCodes.HOPI,
                    paymentMethodDisplayName = "Hopi",
                    installmentCount = null,
                    bankDisplayName = null,
                    cardHolder = null,
                    accountNumber = null,
                    amountString = "450,00 TL",
                    paymentType = "HOPI",
                    rewardAmount = 0.0,
                    rewardAmountString = "0,00 TL"
                )
            )
        )

        // An installment count of 2 takes the installment wording in the GARANTI_PAY header.
        EvmerelComponentPayment.PaymentInfo(
            modifier = Modifier,
            title = "Ödeme Bilgileri",
            payments = listOf(
                PaymentInfoModel(
                    paymentMethod = EvmerelPaymentMethodCodes.GARANTI_PAY,
                    paymentMethodDisplayName = "Garanti",
                    installmentCount = 2,
                    bankDisplayName = "Garanti BBVA",
                    cardHolder = "Deniz Kaya",
                    accountNumber = "**** 5678",
                    amountString = "2.500,00 TL",
                    paymentType = "CARD",
                    rewardAmount = 0.0,
                    rewardAmountString = "0,00 TL"
                )
            )
        )

        // The HOPI_BNPL entry shows the two-line name row with the indented total.
        EvmerelComponentPayment.PaymentInfo(
            modifier = Modifier,
            title = "Ödeme Bilgileri",
            payments = listOf(
                PaymentInfoModel(
                    paymentMethod = EvmerelPaymentMethodCodes.HOPI_BNPL,
                    paymentMethodDisplayName = "Hopi BNPL",
                    installmentCount = null,
                    bankDisplayName = null,
                    cardHolder = null,
                    accountNumber = null,
                    amountString = "600,00 TL",
                    paymentType = "HOPI_BNPL",
                    rewardAmount = 0.0,
                    rewardAmountString = "0,00 TL"
                )
            )
        )
    }
}

/**
 * Get appropriate credit card icon based on the first digit of the account number
 */
@Composable
fun getCreditCardIcon(accountNumber: String?): Painter = painterResource(accountNumber.getCreditCardIcon())

/**
 * Formats a string by applying bold style to a specific substring.
 *
 * The first occurrence of the substring (case-sensitive) is styled with bold font weight,
 * the rest of the text is kept as is. If the substring is not found, the original string
 * is returned without styling. This is useful for highlighting important information like
 * amounts within localized strings.
 *
 * @param substring The substring to be highlighted with bold styling
 * @return AnnotatedString with the specified substring highlighted in bold
 */
private fun String.toBold(substring: String): AnnotatedString{
    // The text is rebuilt in up to three pieces (before, bold match, after) rather than applying a
    // span to the whole string.
    val annotatedString = buildAnnotatedString {
        // The search is case-sensitive and finds only the first match. For example, "Total 300,00
        // TL" with substring "300,00 TL" gives index 6: "Total " stays plain and the rest is bold.
        // An empty substring matches at 0 and produces an empty bold span, leaving the text
        // effectively plain.
        val startIndex = indexOf(substring)
        // A negative index means no match, so the whole receiver is appended unstyled and no span
        // is created.
        if (startIndex >= 0) {
            // Add the part of the string before the substring
            append(this@toBold.substring(0, startIndex))

            // Add the bolded substring
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            // The substring argument is appended rather than a slice of the receiver; at this
            // point the two are equal because indexOf matched there.
            append(substring)
            // pop closes the bold span so the trailing text keeps the default weight.
            pop()

            // Add the part of the string after the substring
            append(this@toBold.substring(startIndex + substring.length))
        } else {
            // If substring not found, append the original string
            append( this@toBold)
        }
    }

    // The result carries at most one bold span, covering only the first occurrence; later repeats
    // of the same amount stay plain.
    return annotatedString
}
