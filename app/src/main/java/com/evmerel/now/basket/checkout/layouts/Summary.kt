/*
 * Renders a checkout payment summary as a vertical Compose layout, built only from the nullable
 * delivery type, basket and address models passed in. A top bar and left-aligned title come first,
 * then label and amount rows, each a Row with SpaceBetween so the label sits left and the value
 * right. The basket amount and shipping rows are always drawn, while the gift package, campaign
 * discount and two bonus rows appear only when their formatted value is non-empty. The delivery
 * type picks the shipping label and cost source, and the address data decides whether the base
 * cost is struck through and a second amount is shown.
 */
package com.evmerel.now.basket.checkout.layouts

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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.checkout.AddressInfo
import com.evmerel.now.basket.checkout.ext.getCargoStringAmount
import com.evmerel.now.basket.domain.ext.getCargoString
import com.evmerel.now.basket.domain.ext.getScheduledCargo
import com.evmerel.now.basket.domain.ext.isThereAlternatives
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.basket.domain.model.payment.MasterPassInstallmentOption
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.ext.getEmptyIfPriceZero
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse

/**
 * Holds no state of its own, so every recomposition redraws exactly what the caller passes; each
 * parameter may be null and is reached through safe calls.
 */
@Composable
fun Summary(
    deliveryType: DeliveryTime?,
    basketData: BasketUIModel?,
    addressInfo: AddressInfo?,
    installmentOption: MasterPassInstallmentOption?
) {
    // Children are centered horizontally unless they align themselves to Start, as the title does.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 48dp wide, 3dp thick divider in the light color, centered by the parent Column; its
        // top and bottom padding space it from the edge and from the title.
        HorizontalDivider(
            modifier = Modifier
                .width(48.dp)
                .padding(top = 8.dp, bottom = 21.dp)
                .clip(RoundedCornerShape(2.dp)),
            thickness = 3.dp,
            color = EvmerelColors.light
        )
        // align(Start) overrides the Column's center alignment so the heading sits at the left
        // edge.
        Text(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.Start),
            text = stringResource(R.string.text_order_payment_summary),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h4
        )
        // Every value row uses the same fillMaxWidth, 15dp end padding and 12dp bottom gap, so
        // labels and amounts line up in two columns; a change here should be repeated in the other
        // rows to keep them aligned.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.text_order_basket_amount),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
            // The subtotal is passed through getSafe before formatting, and this row has no
            // visibility check, so it is drawn even when the resulting text is empty.
            Text(
                text = basketData?.subTotal?.getSafe().getEmptyIfPriceZero(),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
        }
        // The row is shown only when the formatted giftPackTotal is non-empty; the same formatting
        // runs again for the displayed value, so the condition and the text always agree.
        if (basketData?.giftPackTotal.getEmptyIfPriceZero().isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.text_order_basket_gift_package_price_title),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )
                Text(
                    text = basketData?.giftPackTotal.getEmptyIfPriceZero(),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 15.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Any value other than INSTANT, including null, picks the scheduled shipping label.
            val text =
                if (deliveryType == DeliveryTime.INSTANT)
                    stringResource(id = R.string.shipping_costs_instant)
                else stringResource(id = R.string.shipping_costs_scheduled)
            Text(
                text,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The same split picks the cost source: getCargoString for INSTANT and
                // getScheduledCargo otherwise, each made non-null by getSafe for the Text below.
                val cargoPoint = if (deliveryType == DeliveryTime.INSTANT) {
                    basketData?.getCargoString().getSafe()
                } else {
                    basketData?.getScheduledCargo().getSafe()
                }
                val cargoStringAmount =
                    addressInfo?.getCargoStringAmount()
                // Any non-empty amount from the address strikes through the base cost and dims it
                // to the dark color; isCargoFree is not consulted for this styling.
                val startDecoration =
                    if (cargoStringAmount.isNullOrEmpty()) TextDecoration.None else TextDecoration.LineThrough
                val colorOfCargo =
                    if (cargoStringAmount.isNullOrEmpty()) EvmerelColors.darkest else EvmerelColors.dark
                Text(
                    text = cargoPoint,
                    modifier = Modifier.padding(end = 3.dp),
                    color = colorOfCargo,
                    textDecoration = startDecoration,
                    style = EvmerelTypography.p14
                )
                // The second amount appears only when the address exists, its amount text is
                // non-empty and isCargoFree is true; the null check also lets addressInfo be read
                // without safe calls. Example: a non-empty amount with isCargoFree false gives a
                // struck base cost with nothing beside it.
                if (addressInfo != null && !cargoStringAmount.isNullOrEmpty() && addressInfo.isCargoFree.getSafeFalse()) {
                    Text(
                        text = cargoStringAmount.getSafe(),
                        color = EvmerelColors.niagara,
                        style = EvmerelTypography.h6
                    )
                }
            }
        }
        // Discount rows use the niagara color for both texts, with the amount in h6 instead of
        // p14; like the gift row, each is shown only when its formatted value is non-empty.
        if (basketData?.totalCampaignDiscount.getEmptyIfPriceZero().isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.text_price_discount_basket),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.p14
                )
                Text(
                    text = basketData?.totalCampaignDiscount.getEmptyIfPriceZero(),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.h6
                )
            }
        }
        // The same visibility rule, driven by totalCampaingCouponHopiBonus.
        if (basketData?.totalCampaingCouponHopiBonus.getEmptyIfPriceZero().isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.text_hopi_paracik_kazanimi),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.p14
                )
                Text(
                    text = basketData?.totalCampaingCouponHopiBonus.getEmptyIfPriceZero(),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.h6
                )
            }
        }
        // The same visibility rule, driven by bonusAmount.
        if (basketData?.bonusAmount.getEmptyIfPriceZero().isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.text_hopi_paracik_kullanimi),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.p14
                )
                Text(
                    text = basketData?.bonusAmount.getEmptyIfPriceZero(),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.h6
                )
            }
        }
        if (basketData?.isThereAlternatives() == true) {
            Surface(modifier = Modifier.align(Alignment.Start)) {

            }
        }
    }
}
