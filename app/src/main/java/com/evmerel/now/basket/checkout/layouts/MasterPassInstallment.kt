/*
 * Draws the checkout section where the shopper picks an installment option: a header row, then one
 * selectable row per option, or a shimmer skeleton when the options are null. The selected
 * position is held in local Compose state. Tapping a row updates that state and reports the index
 * to the caller through CheckoutAction.OnInstallmentSelection. Each row picks which amount strings
 * to show from deliveryMethod: the two instant delivery methods read the plain amounts, and other
 * methods read the scheduled amounts. The previews render the section in the default locale and in
 * Arabic.
 */
package com.evmerel.now.basket.checkout.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.checkout.CheckoutAction
import com.evmerel.now.basket.domain.ext.refactorDisplayText
import com.evmerel.now.basket.domain.model.payment.MasterPassInstallmentOption
import com.evmerel.now.core.enums.BNDeliveryMethod
import com.evmerel.now.core.enums.InstallmentOption
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.fontAndHighlightColorText

@Composable
fun MasterPassInstallment(
    selectionIndex: Int?,
    deliveryMethod: Int,
    options: List<MasterPassInstallmentOption?>?,
    onAction: (CheckoutAction) -> Unit
) {
    // remember has no key, so selectionIndex is read only on first composition; a later change
    // from the caller does not move the selection. A null selectionIndex selects position 0.
    var selectedIndex by remember { mutableIntStateOf(selectionIndex ?: 0) }
    Column(modifier = Modifier
        .fillMaxWidth()
        .drawBehind { drawRect(EvmerelColors.white) }
        .padding(bottom = 16.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, end = 18.dp, top = 24.dp, bottom = 27.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.now_checkout_payment_masterpass_installment_title),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5
            )
            // The header arrow is rotated 180 degrees and has no click handler, so it only
            // decorates the header.
            Icon(
                painter = painterResource(EvmerelIcons.BI_ARROW_DOWN_BOLD.id),
                contentDescription = stringResource(R.string.checkout_payment_masterpass_installment_title_icon_content_desc),
                modifier = Modifier
                    .size(20.dp)
                    .rotate(180f)
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .drawBehind { drawRect(EvmerelColors.lightest) }
        ) {
            // index is the position in the caller's list, including null entries, which are
            // skipped but still use up an index. For example, with [A, null, B], tapping B reports
            // index 2. A null list falls through the elvis to the skeleton. An empty list gives
            // Unit rather than null, so it shows neither rows nor skeleton.
            options?.forEachIndexed { index, masterPassInstallmentOption ->
                masterPassInstallmentOption?.let { item ->
                    InstallmentItem(
                        deliveryMethod = deliveryMethod,
                        option = item,
                        selected = index == selectedIndex
                    ) {
                        // Local state changes first so the row redraws as selected, then the same
                        // index goes to the caller.
                        selectedIndex = index
                        onAction(CheckoutAction.OnInstallmentSelection(selectedIndex))
                    }
                    // count() includes null entries, so a divider follows every non-null item
                    // whose position is not last. In [A, B, null], both A and B get a divider.
                    if (index < options.count() - 1) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            thickness = 1.dp,
                            color = EvmerelColors.lighter
                        )
                    }
                }
            } ?: InstallmentItemSkeleton()
        }
    }
}

@Composable
private fun InstallmentItem(
    deliveryMethod: Int,
    option: MasterPassInstallmentOption,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The whole row is the tap target, not only the icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // tint = Color.Unspecified keeps the drawables' own colors instead of tinting them with
        // the content color.
        Icon(
            painter = if (selected) {
                painterResource(R.drawable.ic_checkout_selected)
            } else {
                painterResource(R.drawable.ic_hopi_not_selected)
            },
            contentDescription = stringResource(R.string.checkout_payment_masterpass_installment_icon_content_desc),
            modifier = Modifier.padding(start = 16.dp, end = 12.dp, top = 16.dp, bottom = 20.dp),
            tint = Color.Unspecified
        )
        // The label comes from refactorDisplayText, and the selected row uses the heavier h6
        // style.
        Text(
            text = option.refactorDisplayText().getSafe(),
            color = EvmerelColors.darkest,
            style = if (selected) EvmerelTypography.h6 else EvmerelTypography.p14
        )
        Text(
            text = "",
            modifier = Modifier
                .padding(start = 8.dp)
                .drawBehind {
                    drawRect(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                EvmerelColors.neon10,
                                EvmerelColors.neon40
                            )
                        )
                    )
                }, color = EvmerelColors.darkest,
            style = EvmerelTypography.h8
        )
        // The weighted spacer takes up the leftover width, pushing the amount column to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalAlignment = Alignment.End
        ) {
            // When the display text equals InstallmentOption.TEK_CEKIM.text, the row shows only
            // the bare amount, with no monthly template, no highlight and no total line. The same
            // text check runs again at the total line below.
            if (option.refactorDisplayText() == InstallmentOption.TEK_CEKIM.text) {
                // The instant check is the same for this branch and the else branch; only the
                // formatting around the amount differs.
                Text(
                    text = AnnotatedString(
                        if (deliveryMethod == BNDeliveryMethod.DELIVERY_INSTANT0.method || deliveryMethod == BNDeliveryMethod.DELIVERY_INSTANT1.method) {
                            option.monthlyAmountString.getSafe()
                        } else {
                            option.scheduledMonthlyAmountStr.getSafe()
                        }
                    ),
                    style = EvmerelTypography.h6
                )
            } else {
                // The amount is placed in the monthly-amount string resource.
                // fontAndHighlightColorText then restyles the highlighted part of that text with
                // the dark color and the p12 style, while the rest keeps h6.
                Text(
                    text = stringResource(
                        R.string.checkout_payment_masterpass_installment_monthly_amount,
                        if (deliveryMethod == BNDeliveryMethod.DELIVERY_INSTANT0.method || deliveryMethod == BNDeliveryMethod.DELIVERY_INSTANT1.method) {
                            option.monthlyAmountString.getSafe()
                        } else {
                            option.scheduledMonthlyAmountStr.getSafe()
                        }
                    ).fontAndHighlightColorText(
                        highlightText = stringResource(R.string.checkout_payment_masterpass_installment_monthly_amount_highlighted),
                        textColor = EvmerelColors.dark,
                        style = EvmerelTypography.p12
                    ),
                    style = EvmerelTypography.h6
                )
            }
            if (option.refactorDisplayText() != InstallmentOption.TEK_CEKIM.text) {
                // The total uses a different test from the monthly amount: only DELIVERY_SCHEDULED
                // reads scheduledTotalAmountStr. A method that is neither instant nor scheduled
                // therefore shows the scheduled monthly amount next to the plain total.
                Text(
                    text = stringResource(
                        R.string.checkout_payment_masterpass_installment_total_amount,
                        if (deliveryMethod == BNDeliveryMethod.DELIVERY_SCHEDULED.method) {
                            option.scheduledTotalAmountStr.getSafe()
                        } else {
                            option.totalAmountString.getSafe()
                        }
                    ),
                    color = EvmerelColors.dark,
                    style = EvmerelTypography.p12
                )
            }
        }
    }
}

/**
 * Draws three placeholder rows with the same paddings and alignment as InstallmentItem, so the
 * layout barely shifts when real options arrive.
 */
@Composable
private fun InstallmentItemSkeleton() {
    Column {
        repeat(3) { index ->
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 24 dp shimmer box takes the place of the selection icon.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 12.dp)
                            .size(24.dp)
                            .background(ShimmerBrush())
                    )
                    // The strings of spaces give each placeholder text a width for the shimmer
                    // background to fill, since an empty string would measure narrow.
                    Text(
                        text = "                               ",
                        modifier = Modifier
                            .background(ShimmerBrush())
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Column(
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 14.dp
                        ),
                        horizontalAlignment = Alignment.End
                    ) {
                        // The two stacked placeholders stand in for the monthly and total amount
                        // lines, with 4 dp between them.
                        Text(
                            text = "                   ",
                            modifier = Modifier
                                .padding(bottom = 4.dp)
                                .background(ShimmerBrush())
                        )
                        Text(
                            text = "                      ",
                            modifier = Modifier.background(ShimmerBrush())
                        )
                    }
                }
                // Dividers go only after rows 0 and 1, matching the real list, where the last row
                // has no divider.
                if (index < 2) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = EvmerelColors.lighter
                    )
                }
            }
        }
    }
}

/**
 * Three options with the middle one (index 1) selected. Each preview is rendered twice, once in
 * the default locale and once in Arabic, to check right-to-left layout. deliveryMethod 1 is passed
 * as is.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, locale = "ar")
@Composable
private fun InstallmentPreview() {
    MasterPassInstallment(
        options = listOf(
            MasterPassInstallmentOption(
                null, null, null, 1, null, "1 Taksit",
                1450.0, 4350.0, null, null, 4350.0, 4350.0,
                "4350.0", null, null, "4350.0"
            ),
            MasterPassInstallmentOption(
                null, null, null, 3, null, "3 Taksit",
                1450.0, 4350.0, null, null, 1450.0, 4350.0,
                "4350.0", null, null, "4350.0"
            ),
            MasterPassInstallmentOption(
                null, null, null, 6, null, "6 Taksit",
                1450.0, 4350.0, null, null, 1450.0, 4350.0,
                "4350.0", null, null, "4350.0"
            )
        ), selectionIndex = 1, deliveryMethod = 1
    ) { }
}

/**
 * The same option is rendered unselected and then selected, to compare icon and label style.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, locale = "ar")
@Composable
private fun InstallmentItemPreview() {
    Column {
        InstallmentItem(
            option = MasterPassInstallmentOption(
                null, null, null, 3, null, "3 Taksit",
                1450.0, 4350.0, null, null, 1450.0, 4350.0,
                "4350.0", null, null, "4350.0"
            ),
            selected = false,
            deliveryMethod = 1
        ) { }
        InstallmentItem(
            option = MasterPassInstallmentOption(
                null, null, null, 3, null, "3 Taksit",
                1450.0, 4350.0, null, null, 1450.0, 4350.0,
                "4350.0", null, null, "4350.0"
            ),
            selected = true,
            deliveryMethod = 1
        ) { }
    }
}

/**
 * Shows the loading state that MasterPassInstallment uses when options is null.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, locale = "ar")
@Composable
private fun InstallmentItemSkeletonPreview() {
    Column {
        InstallmentItemSkeleton()
    }
}
