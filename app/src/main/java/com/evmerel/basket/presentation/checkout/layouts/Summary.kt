/*
 * Renders the checkout payment summary panel from a CheckoutScreenState: a short centred divider,
 * a title row with a tappable product-count link, an optional horizontal product strip, and a
 * column of price rows. Summary reads state.payment and its basketData.basketUIModel on each
 * composition and decides, field by field, which rows appear. The one callback it invokes is
 * onClickMyProducts, when the link row is tapped. Three row composables share one layout, a label
 * on the left and an amount on the right, and each applies an automation tag only when the tag
 * string is non-empty. SummaryRow uses primary text colour, SummaryRowGreen adds a leading minus
 * to the amount in accent colour, and SummaryRowGreenPreMinus shows the amount exactly as passed.
 */
package com.evmerel.basket.presentation.checkout.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.domain.ext.getCartCount
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.basket.presentation.testidentifiers.EvmerelBasketTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.getPriceWithCurrency
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.getEmptyIfPriceZero
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeDoublePrice
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.safeClickable

/**
 * The caller's modifier comes first in the chain, so any size or placement it sets applies outside
 * the background and padding added below.
 */
@Composable
fun Summary(
    modifier: Modifier = Modifier,
    state: CheckoutScreenState,
    onAction: (CheckoutAction) -> Unit,
    onClickMyProducts: () -> Unit,
) {

    // Background is applied before padding, so the 16dp horizontal padding strips are painted with
    // the same colour as the content.
    Column(
        modifier = modifier
            .safeClickable {  }
            .background(EvmerelComponent.backgroundDefaultColors.primary).padding(horizontal = 16.dp)
            .automationTag("checkout-summary-screen"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 48dp-wide, 3dp-thick bar centred by the column's CenterHorizontally alignment. The
        // padding is vertical only, so the bar keeps its full 48dp width.
        HorizontalDivider(
            Modifier
                .width(48.dp)
                .padding(top = 8.dp, bottom = 21.dp)
                .clip(RoundedCornerShape(2.dp)),
            thickness = 3.dp,
            color = EvmerelComponent.borderDefaultColors.divider,
        )
        // SpaceBetween pins the title to the start and the link row to the end. Top alignment
        // lines both up at the top, even though the title carries 16dp of bottom padding.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(R.string.text_order_payment_summary),
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .automationTag("checkout-summary-title"),
                style = EvmerelTypography.h4.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )

            // Only this inner row is clickable, so taps on the title text do nothing.
            Row(
                modifier = Modifier
                    .automationTag("checkout-summary-my-products")
                    .clickable {
                        onClickMyProducts.invoke()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The safe-call chain makes the receiver null whenever basketData is null, so
                // getCartCount is an extension on a nullable receiver and is still called in that
                // case.
                Text(
                    text = stringResource(
                        R.string.checkout_cart_my_products,
                        state.payment.basketData?.basketUIModel.getCartCount()
                    ),
                    style = EvmerelTypography.h6.copy(
                        color = EvmerelComponent.accentBrandColors.primary
                    )
                )

                Spacer(Modifier.width(Dimensions.SMALL_2X))

                Icon(
                    painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
                    contentDescription = "bi_arrow_forward_bold",
                    modifier = Modifier.size(20.dp),
                    tint = EvmerelComponent.accentBrandColors.primary
                )
            }
        }

        // The strip and its 16dp spacer are composed only when groupedItemList is non-null. An
        // empty list still yields an empty LazyRow plus the spacer.
        state.payment.basketData?.groupedItemList?.let { list ->
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .automationTag("checkout-summary-product-list"),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                itemsIndexed(list) { _, _ ->
                }
            }
            Spacer(Modifier.height(16.dp))
        }

        // Rows are separated by Dimensions.SMALL through spacedBy, so a row that is skipped by its
        // condition leaves no extra gap.
        Column(
            modifier = Modifier.background(EvmerelComponent.backgroundDefaultColors.primary),
            verticalArrangement = Arrangement.spacedBy(
                Dimensions.SMALL
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The basket amount row is always composed. Its text is whatever getEmptyIfPriceZero
            // returns for the subtotal string.
            SummaryRow(
                label = stringResource(R.string.text_order_basket_amount),
                amount =
                    state.payment.basketData?.basketUIModel?.subTotalFormatted?.getSafe().getEmptyIfPriceZero(),
                labelTag = "checkout-basket-amount-label",
                amountTag = "checkout-basket-amount-value"
            )

            // The cargo row is built inline rather than through SummaryRow because its right side
            // may hold two texts.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = stringResource(R.string.basket_cargo_fee),
                    style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                    modifier = Modifier.automationTag("checkout-cargo-fee-label")
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Comparing with true folds a null basketData, model or flag into false, so
                    // missing data is treated as no free cargo.
                    val hasFreeCargo = state.payment.basketData?.basketUIModel?.hasFreeCargo == true
                    // With hasFreeCargo true, the campaign cargo price is shown struck through in
                    // tertiary colour under the old-value tag, and the free-cargo text follows it.
                    // With false, cargoFormatted is shown plainly in primary colour under the
                    // value tag, so tests can tell the two states apart by tag.
                    Text(
                        text = if (hasFreeCargo)
                            state.payment.basketData?.basketUIModel?.campaignCargoPriceFormatted.getSafe()
                        else state.payment.basketData?.basketUIModel?.cargoFormatted.getSafe(),
                        color = if (hasFreeCargo) EvmerelComponent.foregroundDefaultColors.tertiary
                        else EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.p14,
                        textDecoration = if(hasFreeCargo) TextDecoration.LineThrough else TextDecoration.None,
                        modifier = Modifier.automationTag(if (hasFreeCargo) "checkout-cargo-fee-old-value" else "checkout-cargo-fee-value")
                    )

                    if (hasFreeCargo) {
                        Text(
                            text = stringResource(R.string.basket_summary_free_cargo_text),
                            style = EvmerelTypography.h6,
                            color = EvmerelComponent.accentBrandColors.tertiary,
                            modifier = Modifier
                                .padding(start = Dimensions.SMALL_2X)
                                .automationTag("checkout-cargo-fee-free-text")
                        )
                    }
                }
            }
            // The pay-at-door fee row appears only when safeGetFalse on isPayAtDoor yields true.
            if (state.payment.isPayAtDoor.safeGetFalse()) {
                SummaryRow(
                    label = stringResource(R.string.checkout_payment_payment_summary_pay_at_door_price),
                    amount = state.payment.payAtDoor?.payAtDoorPrice.safeGet(),
                    labelTag = "checkout-pay-at-door-fee-label",
                    amountTag = "checkout-pay-at-door-fee-value"
                )
            }
            // Both checks must pass: the gift-pack flag, and a parsed total above zero. For
            // example, a flag of true with a total that parses to 0.0 hides the row. The && means
            // the price is parsed only after the flag passes.
            if (state.payment.basketData?.basketUIModel?.hasGiftPack.safeGetFalse() &&
                (state.payment.basketData?.basketUIModel?.giftPackTotalFormatted.getSafeDoublePrice() > 0.0)
            ) {
                SummaryRow(
                    label = stringResource(R.string.checkout_payment_payment_summary_gift_package_fee),
                    amount = state.payment.basketData?.basketUIModel?.giftPackTotalFormatted.safeGet(),
                    labelTag = "checkout-gift-pack-fee-label",
                    amountTag = "checkout-gift-pack-fee-value"
                )
            }
            // Visibility is decided by the raw giftCardAmount, but the text shown is
            // giftCardAmountFormatted. SummaryRowGreen adds the leading minus.
            if (state.payment.basketData?.basketUIModel?.giftCardAmount.getSafeDoublePrice() > 0.0) {
                SummaryRowGreen(
                    label = stringResource(R.string.checkout_payment_payment_summary_gift_card_amount),
                    amount = state.payment.basketData?.basketUIModel?.giftCardAmountFormatted.safeGet(),
                    labelTag = "checkout-gift-card-amount-label",
                    amountTag = "checkout-gift-card-amount-value"
                )
            }
            // The row shows only when getEmptyIfPriceZero on the raw bonus total returns a
            // non-empty string. The displayed text comes from the separate formatted field.
            if (state.payment.basketData?.basketUIModel?.totalCampaignCouponHopiBonus.getEmptyIfPriceZero().isNotEmpty()) {
                SummaryRowGreen(
                    label = stringResource(R.string.text_hopi_paracik_kazanimi),
                    amount = state.payment.basketData?.basketUIModel?.totalCampaignCouponHopiBonusFormatted.safeGet(),
                    labelTag = "checkout-hopi-earn-label",
                    amountTag = "checkout-hopi-earn-value"
                )
            }
            // Same gate as the row above: the raw bonusAmount decides visibility and
            // bonusAmountFormatted supplies the text.
            if (state.payment.basketData?.basketUIModel?.bonusAmount.getEmptyIfPriceZero().isNotEmpty()) {
                SummaryRowGreen(
                    label = stringResource(R.string.text_hopi_paracik_kullanimi),
                    amount = state.payment.basketData?.basketUIModel?.bonusAmountFormatted.safeGet(),
                    labelTag = "checkout-hopi-use-label",
                    amountTag = "checkout-hopi-use-value"
                )
            }
            // creditCard and bankPoint are reached without safe calls, while usedBankPointAmount
            // takes a safe call below. The amount text is built here with getPriceWithCurrency,
            // not read from a preformatted field.
            if (state.payment.creditCard.bankPoint.usedBankPointAmount.getSafe() > 0.0) {
                SummaryRowGreen(
                    label = stringResource(R.string.checkout_summary_bank_point),
                    amount = state.payment.creditCard.bankPoint.usedBankPointAmount?.getPriceWithCurrency()
                        .getSafe(),
                    labelTag = "checkout-bank-point-label",
                    amountTag = "checkout-bank-point-value"
                )
            }
            // Each applied campaign gets a row, including null entries, which fall back to getSafe
            // values. The PreMinus variant is used, so campaignDiscountFormatted is shown without
            // an added minus. Test tags follow list position.
            state.payment.basketData?.basketUIModel?.allAppliedCampaign?.forEachIndexed { index, item ->
                SummaryRowGreenPreMinus(
                    label = item?.campaignDescription.getSafe(),
                    amount = item?.campaignDiscountFormatted.getSafe(),
                    labelTag = EvmerelBasketTestTags.Checkout.campaignLabel(index),
                    amountTag = EvmerelBasketTestTags.Checkout.campaignValue(index)
                )
            }

            // The index counts every coupon, including unused ones that produce no row, so tags
            // can skip numbers. For example, with coupons [unused, used], the only row is tagged
            // couponLabel(1). The label is the merchant name of the first merchantIds entry.
            state.payment.basketData?.basketUIModel?.userAllMpCoupons?.forEachIndexed { index, item ->
                if (item?.isUsed.safeGetFalse()) {
                    SummaryRowGreen(
                        label = item?.merchantIds?.firstOrNull()?.merchantName.safeGet(),
                        amount = item?.usedCouponAmountFormatted.getSafe(),
                        labelTag = EvmerelBasketTestTags.Checkout.couponLabel(index),
                        amountTag = EvmerelBasketTestTags.Checkout.couponValue(index)
                    )
                }
            }
            // Because the column uses spacedBy(SMALL), this spacer gets a SMALL gap before it plus
            // its own SMALL height, giving twice SMALL below the last visible row.
            Spacer(
                Modifier.height(Dimensions.SMALL)
            )
        }
    }
}

/**
 * The label takes weight(1f, fill = false), so it wraps within the width the amount leaves, while
 * a short label takes only the width it needs. Empty tags add no automation tag.
 */
@Composable
fun SummaryRow(label: String, amount: String, labelTag: String = "", amountTag: String = "") {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            modifier = Modifier
                .weight(1f, fill = false)
                .then(if (labelTag.isNotEmpty()) Modifier.automationTag(labelTag) else Modifier)
        )
        Spacer(Modifier.width(8.dp))
        // The amount has no weight, so it is measured at its natural width before the label is
        // given the remaining space.
        Text(
            text = amount,
            style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            modifier = Modifier.then(if (amountTag.isNotEmpty()) Modifier.automationTag(amountTag) else Modifier)
        )
    }
}

/**
 * The label is capped at 70% and the amount at 30% of the width left after the 8dp spacer. With
 * fill = false, short texts stay narrower. The amount is prefixed with a minus, so "1515,99 TL"
 * becomes "-1515,99 TL". Rows are centred vertically, unlike SummaryRow, which aligns to the top.
 */
@Composable
fun SummaryRowGreen(label: String, amount: String, labelTag: String = "", amountTag: String = "") {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            style = EvmerelTypography.p14,
            color = EvmerelComponent.accentBrandColors.tertiary,
            modifier = Modifier.weight(0.7f, fill = false).then(if (labelTag.isNotEmpty()) Modifier.automationTag(labelTag) else Modifier),
        )
        Spacer(
            modifier = Modifier
                .width(8.dp)
        )
        // End alignment keeps a wrapped amount flush right inside its 30% slot.
        Text(
            text = "-${amount}",
            style = EvmerelTypography.h6,
            color = EvmerelComponent.accentBrandColors.tertiary,
            textAlign = TextAlign.End,
            modifier = Modifier.weight(0.3f, fill = false).then(if (amountTag.isNotEmpty()) Modifier.automationTag(amountTag) else Modifier),
        )
    }

}

/**
 * Same 70/30 layout and colours as SummaryRowGreen, but the amount is shown exactly as passed.
 * Callers must therefore include any sign themselves, as the campaign rows rely on the formatted
 * discount string.
 */
@Composable
fun SummaryRowGreenPreMinus(
    label: String,
    amount: String,
    labelTag: String = "",
    amountTag: String = ""
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            style = EvmerelTypography.p14,
            color = EvmerelComponent.accentBrandColors.tertiary,
            modifier = Modifier.weight(0.7f, fill = false).then(if (labelTag.isNotEmpty()) Modifier.automationTag(labelTag) else Modifier),
        )
        Spacer(
            modifier = Modifier
                .width(8.dp)
        )
        // Unlike the matching text in SummaryRowGreen, no minus is prepended here.
        Text(
            text = amount,
            style = EvmerelTypography.h6,
            color = EvmerelComponent.accentBrandColors.tertiary,
            textAlign = TextAlign.End,
            modifier = Modifier.weight(0.3f, fill = false).then(if (amountTag.isNotEmpty()) Modifier.automationTag(amountTag) else Modifier),
        )
    }
}

@Preview
@Composable
fun SummaryRowGreenPreview() {
    // Colors are set before composing because the rows read EvmerelComponent color sets.
    ColorSet.setEvmerelColors()
    // Two rows are stacked so the preview shows the green row with both a long label and a short
    // one.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The long label exercises wrapping within the 70% label slot while the amount stays in
        // its 30% slot.
        SummaryRowGreen("Acme Holding \u00e7alisanlarina \u00f6zel PL disi \u00fcr\u00fcnlerde ilk fiyat \u00fczerinden %20 indirim!", "1515,99 TL")
        // A short label shows how fill = false lets the label shrink while SpaceBetween pushes the
        // amount to the far end.
        SummaryRowGreen("Acme", "1515,99 TL")
    }
}
