/*
 * Draws the basket's payment summary panel with Jetpack Compose, as one column of label-and-amount
 * rows under a title. Prices come from the nullable BasketUIModel, and the cargo discount and
 * free-cargo flag come from the nullable AddressState. A null model or state is passed on through
 * safe calls rather than stopping the render. deliveryTime picks both the shipping label and which
 * cargo price is shown. The subtotal and shipping rows always appear, while the other amount rows
 * appear only when their formatted amount is non-empty, and most value texts carry automation tags
 * for UI tests.
 */
package com.evmerel.now.basket.cart.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.cart.AddressState
import com.evmerel.now.basket.cart.ext.getCargoDiscountAmount
import com.evmerel.now.basket.domain.ext.getCargoString
import com.evmerel.now.basket.domain.ext.getScheduledCargo
import com.evmerel.now.basket.domain.ext.isThereAlternatives
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.ext.getEmptyIfPriceZero
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.ext.automationTag

/**
 * Stateless composable that reads only its arguments, so it recomposes whenever the caller passes
 * a new model, state or delivery time.
 */
@Composable
fun Summary(deliveryTime: DeliveryTime, model: BasketUIModel?, state: AddressState?) {
    Column(
        modifier = Modifier
            .semantics {
                // With testTagsAsResourceId set, the tag is exposed as a resource id, so UI
                // automation tools outside Compose test APIs can find the panel.
                testTag = "priceSummary"
                testTagsAsResourceId = true
            }
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A short divider, 48dp wide, 3dp thick and clipped to rounded corners, is drawn as a
        // small bar centred above the title rather than as a full-width line.
        HorizontalDivider(
            modifier = Modifier
                .width(48.dp)
                .padding(top = 8.dp, bottom = 21.dp)
                .clip(RoundedCornerShape(2.dp)),
            thickness = 3.dp,
            color = EvmerelColors.light
        )

        // align(Alignment.Start) overrides the column's centred horizontal alignment for this
        // title only.
        Text(
            text = stringResource(id = com.evmerel.now.basket.R.string.text_order_payment_summary),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.Start),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h4
        )

        // Every amount row uses the same fillMaxWidth, end 15dp, bottom 12dp and SpaceBetween
        // layout, so labels line up on the left and amounts on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, bottom = 12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(id = com.evmerel.now.basket.R.string.text_order_basket_amount),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
            // Unlike the optional rows, the subtotal row is always shown, and subTotal goes
            // through getSafe before formatting.
            Text(
                text = getEmptyIfPriceZero(model?.subTotal.getSafe()),
                modifier = Modifier
                    .automationTag("basketPriceTxt"),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14,
            )
        }

        // The gift package row is shown only when getEmptyIfPriceZero returns non-empty text, and
        // the same call then supplies the amount shown in it.
        if (getEmptyIfPriceZero(model?.giftPackTotal).isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(id = com.evmerel.now.basket.R.string.text_order_basket_gift_package_price_title),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )
                Text(
                    text = getEmptyIfPriceZero(model?.giftPackTotal),
                    modifier = Modifier
                        .automationTag("giftPackagePriceTxt"),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, bottom = 12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Only DeliveryTime.INSTANT gets the instant shipping label, and every other value
            // falls to the scheduled label.
            val deliveryText = if (deliveryTime == DeliveryTime.INSTANT)
                stringResource(id = R.string.shipping_costs_instant) else stringResource(
                id = R.string.shipping_costs_scheduled
            )
            Text(
                text = deliveryText,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
            // The inner Row keeps the regular cargo price and the optional discounted price side
            // by side on the right of the shipping row.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A cargo discount strikes through and dims the regular cargo price
                val isDiscountAvailable = state?.getCargoDiscountAmount().isNullOrEmpty().not()
                val isFreeDifference = state?.getCargoDiscountAmount().isNullOrEmpty().not()

                // The price source follows the same split as the label above: getCargoString for
                // INSTANT and getScheduledCargo otherwise, each passed through getSafe.
                Text(
                    text = if (deliveryTime == DeliveryTime.INSTANT) model?.getCargoString().getSafe() else model?.getScheduledCargo().getSafe(),
                    modifier = Modifier
                        .padding(end = 3.dp)
                        .automationTag("deliveryPriceTxt"),
                    color = if (isFreeDifference) EvmerelColors.dark else EvmerelColors.darkest,
                    textDecoration = if (isDiscountAvailable) TextDecoration.LineThrough else TextDecoration.None,
                    style = EvmerelTypography.p14
                )
                // The discounted cargo amount appears only when the state has a non-empty discount
                // amount and isFreeCargo, read through getSafeFalse, is true. For example, a
                // non-empty discount with isFreeCargo false still strikes through the regular
                // price but shows no second amount.
                if (state?.getCargoDiscountAmount().isNullOrEmpty().not() && state?.isFreeCargo.getSafeFalse()) {
                    // The discount text is drawn in the niagara color with the h6 style, matching
                    // the other discount-type amounts.
                    Text(
                        text = state?.getCargoDiscountAmount().getSafe(),
                        modifier = Modifier
                            .automationTag("deliveryDiscountPriceTxt"),
                        color = EvmerelColors.niagara,
                        style = EvmerelTypography.h6
                    )
                }
            }
        }

        // The campaign discount row follows the same rule as the gift row: it is hidden unless the
        // formatted totalCampaignDiscount is non-empty.
        if (getEmptyIfPriceZero(model?.totalCampaignDiscount).isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Discount and bonus rows use niagara for both label and amount, which sets them
                // apart from the darkest-colored charge rows above.
                Text(
                    text = stringResource(id = com.evmerel.now.basket.R.string.text_price_discount_basket),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.p14
                )
                Text(
                    text = getEmptyIfPriceZero(model?.totalCampaignDiscount),
                    modifier = Modifier
                        .automationTag("discountTxt"),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.h6
                )
            }
        }

        // The bonus earned row appears only when the formatted totalCampaingCouponHopiBonus is
        // non-empty.
        if (getEmptyIfPriceZero(model?.totalCampaingCouponHopiBonus).isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(id = com.evmerel.now.basket.R.string.text_hopi_paracik_kazanimi),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.p14
                )
                Text(
                    text = getEmptyIfPriceZero(model?.totalCampaingCouponHopiBonus),
                    modifier = Modifier
                        .automationTag("hopiEarnTxt"),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.h6
                )
            }
        }

        // The bonus used row appears only when the formatted bonusAmount is non-empty, and
        // bonusAmount is a separate field from the earned total above.
        if (getEmptyIfPriceZero(model?.bonusAmount).isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(id = com.evmerel.now.basket.R.string.text_hopi_paracik_kullanimi),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.p14
                )
                Text(
                    text = getEmptyIfPriceZero(model?.bonusAmount),
                    modifier = Modifier
                        .automationTag("hopiConsumeTxt"),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.h6
                )
            }
        }

        // The null check lets model be smart-cast, so isThereAlternatives runs only on a real
        // model, and a null model never shows the switch.
        if (model != null && model.isThereAlternatives()) {
            // The Surface is aligned to the start edge, so SameItemSwitch sits left instead of at
            // the column's centre.
            Surface(
                modifier = Modifier
                    .align(Alignment.Start),
                content = { SameItemSwitch() }
            )
        }
    }
}
