/*
 * Renders the checkout installment picker: a titled panel on the secondary background that shows a
 * shimmering three-row placeholder while the installment list is null, and one radio row per
 * installment once the list arrives. Rows are separated by dividers, with none after the last row.
 * A tap reports only the row's index upward. The caller owns the selection through each
 * InstallmentData's isSelected flag, so the highlighted row changes only when the caller passes in
 * updated data.
 */
package com.evmerel.local_components.payment.installment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.listitem.radio.DescriptionData
import com.evmerel.components.items.listitem.radio.RadioList
import com.evmerel.components.items.listitem.radio.RadioListSize
import com.evmerel.components.items.listitem.radio.RadioRightItem
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * A null installments list means the data is still loading and shows the skeleton. An empty list
 * shows the title over an empty body with no rows and no dividers. idPrefix feeds both the
 * automation tags and the row ids.
 */
@Composable
fun CheckoutInstallment(
    modifier: Modifier,
    title: String = stringResource(R.string.checkout_payment_masterpass_installment_title),
    installments: List<InstallmentData>?,
    onSelection: (Int) -> Unit,
    idPrefix: String = ""
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes before padding in the chain, so the fill covers the padded
                // bottom strip too, not just the content.
                drawRect(color = EvmerelComponent.backgroundDefaultColors.secondary)
            }
            .padding(bottom = Dimensions.SMALL_X)
            .automationTag(TestTags.Payment.installment(idPrefix)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.LARGE_X,
                    bottom = Dimensions.SMALL_X
                ).automationTag(TestTags.Payment.installmentTitle(idPrefix)),
            style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
        )
        Column(
            modifier = Modifier.drawBehind {
                drawRect(color = EvmerelComponent.backgroundDefaultColors.secondary)
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Only null selects the placeholder; an empty list takes the else branch and draws
            // nothing.
            if (installments == null) {
                InstallmentItemSkeleton()
            } else {
                // Row ids join the prefix and index, e.g. prefix "CARD" at index 2 gives
                // CARD_INSTALLMENT_2. With the default empty prefix the string starts as
                // _INSTALLMENT_2, and removePrefix strips the underscore to give INSTALLMENT_2.
                // The remember keyed on index and onSelection keeps one lambda per row across
                // recompositions. RadioList's Boolean argument is ignored and only the index is
                // reported. A missing installmentCount is passed to the price item as 1.
                installments.forEachIndexed { index, installment ->
                    RadioList(
                        t2 = true,
                        buttonHeader = refactorDisplayText(installment),
                        secondaryHeader = null,
                        id = "${idPrefix}_INSTALLMENT_$index".removePrefix("_"),
                        selected = installment.isSelected,
                        t1 = null,
                        icon = null,
                        itemSize = RadioListSize.SMALL,
                        paddingValues = PaddingValues(16.dp, 16.dp),
                        bnplText = installment.bnplText,
                        onSelection = remember(index, onSelection) {
                            { _: Boolean ->
                                onSelection(index)
                            }
                        },
                        rightItemPrice = RadioRightItem.RadioRightItemPrice(
                            t1 = countWithMonthlyAmountForList(installment),
                            t2 = totalAmountWithTLForList(installment),
                            installmentCount = installment.installmentCount ?: 1,
                        )
                    )
                    // Draws a divider only between rows: with three installments, indices 0 and 1
                    // get one each, so there are two dividers.
                    if (index < installments.size - 1) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Dimensions.MEDIUM),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Divider(
                                attributes = DividerAttributes.DP_1
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a fixed three-row placeholder shaped like a real row: a square block on the left, a header
 * block, and a right-aligned two-line block in the price position. Each block is filled with
 * ShimmerBrush.
 */
@Composable
private fun InstallmentItemSkeleton() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The count is fixed at three whatever the eventual list size, since the size is unknown
        // while loading.
        repeat(3) { index ->
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The start padding is the same MEDIUM inset used for the dividers, so the
                    // placeholder's left edge lines up with them.
                    Box(
                        modifier = Modifier
                            .padding(start = Dimensions.MEDIUM, end = Dimensions.SMALL)
                            .size(Dimensions.LARGE_X)
                            .background(ShimmerBrush())
                    )
                    // Blank text gives the shimmer block the measured width and line height of
                    // that run of spaces in the default text style. Its width scales with the
                    // number of spaces, not with a fixed dp size.
                    Text(
                        text = "                               ",
                        modifier = Modifier.background(ShimmerBrush())
                    )

                    // The weighted spacer takes the remaining width, pushing the price placeholder
                    // column to the row's end.
                    Spacer(Modifier.weight(1f))

                    Column(
                        modifier = Modifier.padding(Dimensions.MEDIUM),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // Two stacked blocks of different lengths, separated by SMALL_3X, stand in
                        // for the two price lines.
                        Text(
                            text = "                   ",
                            modifier = Modifier
                                .padding(bottom = Dimensions.SMALL_3X)
                                .background(ShimmerBrush())
                        )
                        Text(
                            text = "                      ",
                            modifier = Modifier.background(
                                ShimmerBrush()
                            )
                        )
                    }
                }
                // Same divider-between-rows rule as the real list, applied to the three
                // placeholder rows.
                if (index < 2) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimensions.MEDIUM),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Divider(
                            attributes = DividerAttributes.DP_1
                        )
                    }
                }
            }
        }
    }
}

@Preview(name = "Installment items skeleton", showSystemUi = true, showBackground = true)
@Composable
private fun InstallmentItemSkeletonPreview() {
    // The EvmerelComponent colors are set before composing, as in the installment preview.
    ColorSet.setEvmerelColors()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Wrapped in a Column so the skeleton is laid out top-start as it is inside the real
        // panel.
        InstallmentItemSkeleton()
    }
}

@Preview(name = "plugin", showSystemUi = true, showBackground = true)
@Composable
private fun InstallmentPreview() {
    // Same setup as the skeleton preview, needed before CheckoutInstallment reads EvmerelComponent
    // colors.
    ColorSet.setEvmerelColors()
    // The onSelection callback is a no-op and no item sets isSelected here. Tapping a row in this
    // preview therefore never moves the selection, because only new data from the caller would.
    // Two items carry bnplText to show that extra label.
    CheckoutInstallment(
        modifier = Modifier,
        installments = listOf(
            InstallmentData(
                title = "1 Taksit",
                payingAmount = 1450.0,
                totalAmount = 4350.0
            ),
            InstallmentData(
                title = "3 Taksit",
                bnplText = "+2 Ay Erteleme",
                payingAmount = 1450.0,
                totalAmount = 4350.0
            ),
            InstallmentData(
                title = "6 Taksit",
                bnplText = "+2 Taksit",
                payingAmount = 1450.0,
                totalAmount = 4350.0
            )
        ),
        onSelection = { }
    )
}

@Preview(name = "Single radio list", showSystemUi = true, showBackground = true)
@Composable
private fun SingleRadioListPrev() {
    // A single DescriptionData entry exercises the secondary header line, which
    // CheckoutInstallment always passes as null.
    val list = listOf(
        DescriptionData(null, description = "DescriptionData")
    )
    // Shows RadioList on its own with preformatted price strings and an installment count of 2.
    // Unlike the installment rows, whose price text comes from countWithMonthlyAmountForList and
    // totalAmountWithTLForList, the strings here are fixed.
    RadioList(
        t1 = null,
        secondaryHeader = list,
        buttonHeader = "",
        selected = true,
        icon = null,
        itemSize = RadioListSize.SMALL,
        rightItemPrice = RadioRightItem.RadioRightItemPrice("1.450,00 TL", "1.450,00 TL", 2),
        paddingValues = PaddingValues(16.dp, 16.dp),
        bnplText = "1",
        onSelection = { }
    )
}
