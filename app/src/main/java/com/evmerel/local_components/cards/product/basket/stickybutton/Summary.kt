/*
 * Draws a basket payment summary as a vertical list of label and amount rows, all read from one
 * nullable StickyBasketModel. The title, the basket amount row and the cargo row are always drawn,
 * even when the model is null. The gift pack, bonus and gift card rows appear only when their
 * model fields pass a check. After them comes one row per applied campaign and one per used
 * coupon. The function holds no state of its own, and the only way out is onRemoveClick, fired
 * from a coupon's trash icon with that coupon's list index.
 */
package com.evmerel.local_components.cards.product.basket.stickybutton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.getEmptyIfPriceZero
import com.evmerel.components.utils.getDoublePrice
import com.evmerel.local_components.cards.product.basket.stickybutton.model.StickyBasketModel

/**
 * Stateless composable: it redraws whatever the model holds on each recomposition. tagPrefix is
 * passed into every TestTags builder, so two summaries on one screen get different automation
 * tags. The default empty prefix leaves the builders' own naming in place.
 */
@Composable
fun Summary(model: StickyBasketModel?, onRemoveClick: (Int) -> Unit, tagPrefix: String = "") {
    // Arrangement.Bottom packs the rows toward the bottom of any extra height. CenterHorizontally
    // centres the bar and the title unless a child overrides it, so the label and amount rows rely
    // on fillMaxWidth with SpaceBetween to span the width.
    Column(
        Modifier
            .automationTag(TestTags.BottomSheet.container(tagPrefix))
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(horizontal = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The divider is given a fixed width, a SMALL_2X thickness and a rounded clip, so it draws
        // as a short rounded bar at the top rather than a full-width rule.
        HorizontalDivider(
            Modifier
                .width(Dimensions.LARGE_5X)
                .padding(top = Dimensions.SMALL_X, bottom = Dimensions.LARGE)
                .clip(RoundedCornerShape(Radius.XSMALL)),
            thickness = Dimensions.SMALL_2X,
            color = EvmerelComponent.foregroundInverseColors.tertiary
        )
        // align(Alignment.Start) overrides the column's CenterHorizontally, so only this title
        // sits at the left edge.
        TextPrimary(
            text = stringResource(id = R.string.basket_sticky_text_order_payment_summary),
            Modifier
                .padding(bottom = Dimensions.MEDIUM)
                .align(Alignment.Start)
                .automationTag(TestTags.Payment.priceSummaryTitle(tagPrefix)),
            textStyle = EvmerelTypography.h4
        )

        // This row has no condition, so it is drawn even when model is null; the amount then comes
        // from getSafe on a null receiver.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(end = Dimensions.MEDIUM, bottom = Dimensions.SMALL)
                .automationTag(TestTags.Payment.priceSummaryBasketAmount(tagPrefix, "row")),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            TextPrimary(
                text = stringResource(R.string.basket_sticky_text_order_basket_amount),
                textStyle = EvmerelTypography.p14
            )
            // The amount is the last child under SpaceBetween, so it keeps to the right edge,
            // inset by the row's end padding.
            TextPrimary(
                text = model?.subTotalFormatted.getSafe(),
                Modifier.automationTag(TestTags.Payment.priceSummaryBasketAmount(tagPrefix)),
                textStyle = EvmerelTypography.p14
            )
        }

        // The gift pack row needs a non-null model and hasGiftPack exactly true; a null or false
        // flag hides the whole row.
        model?.let { basketUiModel ->

            if (basketUiModel.hasGiftPack == true) {
                val price = basketUiModel.giftPackTotalFormatted
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(end = Dimensions.MEDIUM, bottom = Dimensions.SMALL)
                        .automationTag(TestTags.Payment.priceSummaryGiftPackFee(tagPrefix, "row")),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    TextPrimary(
                        text = stringResource(
                            id = R.string.basket_sticky_summary_gift_package_fee
                        ),
                        textStyle = EvmerelTypography.p14
                    )
                    // If giftPackTotalFormatted is null, the label is still drawn but with no
                    // amount beside it.
                    price?.let {
                        TextPrimary(
                            text = it,
                            Modifier.automationTag(TestTags.Payment.priceSummaryGiftPackFee(tagPrefix)),
                            textStyle = EvmerelTypography.p14
                        )
                    }
                }
            }
        }
        // The cargo row is always drawn; only its content changes with hasFreeCargo.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(end = Dimensions.MEDIUM, bottom = Dimensions.SMALL)
                .automationTag(TestTags.Payment.priceSummaryCargoFee(tagPrefix, "row")),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            TextPrimary(
                text = stringResource(id = R.string.basket_sticky_cargo_fee),
                textStyle = EvmerelTypography.p14,

                )
            // The inner Row keeps the price and the optional free-cargo label together as one
            // right-hand item under the outer SpaceBetween.
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // With hasFreeCargo true, it shows campaignCargoPriceFormatted in tertiary colour
                // with a line-through. Otherwise it shows cargoFormatted in primary colour with no
                // decoration. In the true branch model is smart-cast to non-null, which is why no
                // safe call is used there.
                Text(
                    modifier = Modifier.automationTag(TestTags.Payment.priceSummaryCargoFee(tagPrefix)),
                    text = if (model?.hasFreeCargo == true) "${model.campaignCargoPriceFormatted.getSafe()}" else "${model?.cargoFormatted.getSafe()}",
                    style = EvmerelTypography.p14,
                    color = if (model?.hasFreeCargo == true) EvmerelComponent.foregroundDefaultColors.tertiary else EvmerelComponent.foregroundDefaultColors.primary,
                    textDecoration = if (model
                            ?.hasFreeCargo == true
                    ) TextDecoration.LineThrough else TextDecoration.None
                )
                // Drawn only in the free-cargo case, after the struck-through price, so the
                // crossed-out amount and this label read as one unit.
                if (model?.hasFreeCargo == true) {
                    Text(
                        stringResource(R.string.basket_sticky_summary_free_cargo_text),
                        modifier = Modifier
                            .padding(
                                start = Dimensions.SMALL_2X
                            )
                            .automationTag(TestTags.Payment.priceSummaryCargoFreeText(tagPrefix)),
                        color = EvmerelComponent.accentBrandColors.tertiary,
                        style = EvmerelTypography.h6
                    )
                }
            }

        }
        // The test runs getEmptyIfPriceZero on the raw bonus total, but the row prints the
        // separately formatted field. The two fields must agree, or the row can show a value that
        // does not match the check.
        if (model?.totalCampaignCouponHopiBonus.getEmptyIfPriceZero().isNotEmpty()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(end = Dimensions.MEDIUM, bottom = Dimensions.SMALL)
                    .automationTag(TestTags.Payment.priceSummaryHopiEarn(tagPrefix, "row")),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.basket_sticky_text_hopi_paracik_kazanimi),
                    color = EvmerelComponent.accentBrandColors.tertiary,
                    style = EvmerelTypography.p14
                )
                // The earned amount is shown as is, with no sign, unlike the consumed amounts
                // below that get a leading minus.
                Text(
                    text = model?.totalCampaignCouponHopiBonusFormatted.getSafe(),
                    modifier = Modifier.automationTag(TestTags.Payment.priceSummaryHopiEarn(tagPrefix)),
                    color = EvmerelComponent.accentBrandColors.tertiary,
                    style = EvmerelTypography.h6
                )
            }
        }

        // It uses the same emptiness test as the earned row, here on bonusAmount.
        if (model?.bonusAmount.getEmptyIfPriceZero().isNotEmpty()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(end = Dimensions.MEDIUM, bottom = Dimensions.SMALL)
                    .automationTag(TestTags.Payment.priceSummaryHopiConsume(tagPrefix, "row")),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.basket_sticky_text_hopi_paracik_kullanimi),
                    color = EvmerelComponent.accentBrandColors.tertiary,
                    style = EvmerelTypography.p14
                )
                // A minus sign is added in front of the formatted value, so a bonusAmountFormatted
                // of "12.50" shows as "-12.50"; the field itself is expected to hold no sign.
                Text(
                    text = "-${model?.bonusAmountFormatted.getSafe()}",
                    modifier = Modifier.automationTag(TestTags.Payment.priceSummaryHopiConsume(tagPrefix)),
                    color = EvmerelComponent.accentBrandColors.tertiary,
                    style = EvmerelTypography.h6
                )
            }
        }

        // This row checks a number, getDoublePrice above 0.0, instead of the string test used by
        // the two rows above, so only a positive amount shows it.
        if (model?.giftCardAmount.getDoublePrice() > 0.0) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(end = Dimensions.MEDIUM, bottom = Dimensions.SMALL)
                    .automationTag(TestTags.Payment.priceSummaryGiftCard(tagPrefix, "row")),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.basket_sticky_summary_gift_card),
                    color = EvmerelComponent.accentBrandColors.tertiary,
                    style = EvmerelTypography.p14
                )
                Text(
                    text = model?.giftCardAmountFormatted.getSafe(),
                    modifier = Modifier.automationTag(TestTags.Payment.priceSummaryGiftCard(tagPrefix)),
                    color = EvmerelComponent.accentBrandColors.tertiary,
                    style = EvmerelTypography.h6
                )
            }
        }

        // The list order sets the row order, and index feeds each row's automation tags. A null
        // element still gets a row, with both texts coming from getSafe on null.
        model?.allAppliedCampaign?.forEachIndexed { index, element ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(end = Dimensions.MEDIUM, bottom = Dimensions.SMALL)
                    .automationTag(TestTags.Payment.priceSummaryCampaignItem(tagPrefix, index)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the description all the width the discount does not use, so a
                // long description wraps inside its own column and the discount stays at the right
                // edge.
                Text(
                    text = element?.description.getSafe(),
                    modifier = Modifier
                        .weight(1f)
                        .automationTag(TestTags.Payment.priceSummaryCampaignDescription(tagPrefix, index)),
                    color = EvmerelComponent.accentBrandColors.tertiary,
                    style = EvmerelTypography.p14
                )

                Text(
                    text = element?.discountFormatted.getSafe(),
                    modifier = Modifier.automationTag(TestTags.Payment.priceSummaryCampaignDiscount(tagPrefix, index)),
                    color = EvmerelComponent.accentBrandColors.tertiary,
                    style = EvmerelTypography.h6
                )
            }
        }

        // The index passed to onRemoveClick is the position in userMpCoupons, which holds only the
        // used coupons. The receiver must index the same list.
        model?.userMpCoupons?.forEachIndexed { index, element ->
            if (element?.isUsed == true) {
                // Rows are drawn only for entries whose isUsed is exactly true; null entries and
                // unused ones are skipped without a row.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(end = Dimensions.MEDIUM, bottom = Dimensions.SMALL),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The index given to onRemoveClick is counted over every entry of
                    // userMpCoupons, skipped ones included. For [unused, used], the single visible
                    // row passes 1, not 0. The tint of Color.Unspecified draws the trash icon in
                    // the drawable's own colours.
                    Icon(
                        painterResource(EvmerelIcons.BI_TRASH_BOLD.id),
                        stringResource(R.string.basket_sticky_summary_merchant_icon_content_desc),
                        modifier = Modifier
                            .padding(end = Dimensions.SMALL_2X)
                            .size(Dimensions.MEDIUM)
                            .clickable(onClick = { onRemoveClick(index) })
                            .automationTag(TestTags.Payment.priceSummaryCouponRemoveIcon(tagPrefix, index)),
                        tint = Color.Unspecified
                    )
                    // element is smart-cast to non-null here because the isUsed == true check
                    // rules out null, so merchantName is read directly without getSafe.
                    Text(
                        text = element.merchantName,
                        modifier = Modifier
                            .weight(1f)
                            .automationTag(TestTags.Payment.priceSummaryCouponName(tagPrefix, index)),
                        color = EvmerelComponent.accentBrandColors.tertiary,
                        style = EvmerelTypography.p14
                    )
                    // The name's Text and this Spacer both have weight 1f, so they split the
                    // leftover width equally. A long merchant name can therefore take at most half
                    // of it before it wraps.
                    Spacer(modifier = Modifier.weight(1f))
                    // Like the consumed bonus, the coupon amount gets a leading minus, so a
                    // usedCouponAmountFormatted of "10" displays as "-10".
                    Text(
                        text = "-${element.usedCouponAmountFormatted.getSafe()}",
                        modifier = Modifier.automationTag(TestTags.Payment.priceSummaryCouponAmount(tagPrefix, index)),
                        color = EvmerelComponent.accentBrandColors.tertiary,
                        style = EvmerelTypography.h6
                    )
                }
            }

        }
    }
}
