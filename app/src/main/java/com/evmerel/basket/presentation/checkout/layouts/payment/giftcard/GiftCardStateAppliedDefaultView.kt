/*
 * Shows the checkout payment section for a gift card that is already applied: a header with an
 * icon and title, then the applied amount and two buttons. The composable keeps no state of its
 * own. It reads only the applied amount from the given GiftCard. User choices go out only through
 * onAction as GiftCardActions values, so the caller decides what Change and Remove do.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.giftcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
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
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.GiftCard
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.ui.ext.automationTag

/**
 * The caller must supply onAction, since both buttons report through it and the view does not
 * react to clicks itself.
 */
@Composable
fun GiftCardStateAppliedDefaultView(
    giftCard: GiftCard,
    onAction: (CheckoutAction.GiftCardActions) -> Unit
){
    val color = Color(0xFFD0D1D3)
    // iconSize and titleSpacing are also summed into contentStart, so changing either moves the
    // content block as well as the header. With 24dp and 14dp, the content is indented 38dp.
    val iconSize = 24.dp
    val titleSpacing = 14.dp
    // Modifier order matters here: the first top padding sits outside the background and leaves an
    // uncolored MEDIUM gap above the card. The second padding insets the content inside the
    // colored area.
    Column(
        modifier = Modifier
            .padding(top = Dimensions.MEDIUM)
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(start = Dimensions.MEDIUM, top = Dimensions.LARGE, end = Dimensions.MEDIUM, bottom = Dimensions.LARGE)
            .automationTag("checkout-gift-card-state-default-view")
    ){
        // The header row has a fixed 36dp height, and the icon and title are centered vertically
        // within it.
        Row(
            modifier = Modifier.height(36.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            Icon(
                painter = painterResource(id = R.drawable.ic_gift_card_applied),
                contentDescription = "ic_gift_card_applied",
                modifier = Modifier.size(iconSize),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            // weight(1f) gives the title all the width left after the icon. maxLines = 1 keeps it
            // on one line inside the fixed-height row.
            Text(
                text = stringResource(id = R.string.checkout_pay_with_gift_card),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = titleSpacing),
                maxLines = 1,
                style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
        }
        // Content is aligned with the title text, past the icon and its spacing
        val contentStart = iconSize + titleSpacing
        Spacer(modifier = Modifier.height(Dimensions.SMALL))
        Column(
            modifier = Modifier.padding(start = contentStart)
        ){
            // The label and the amount share one row, each sized to its own text, with a SMALL_2X
            // gap between them.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = R.string.gift_card_applied_amount),
                    modifier = Modifier.wrapContentSize(),
                    maxLines = 1,
                    style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                )
                Spacer(modifier = Modifier.width(Dimensions.SMALL_2X))
                // The amount uses the heavier h5 style so it stands out from the p14 label before
                // it.
                Text(
                    text = giftCard.appliedGiftCardAmountWithTL.safeGet(),
                    modifier = Modifier.wrapContentSize(),
                    maxLines = 1,
                    style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                )
            }

            // A MEDIUM gap separates the amount row from the action buttons below.
            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both buttons wrap their content, so the row width depends on the localized
                // labels. Change emits ChangeActiveGiftCard.
                EvmerelButton.RadiusButton(
                    text = stringResource(id = R.string.gift_card_change),
                    width = EvmerelButtonWidth.WrapContent,
                    onClick = {
                        onAction(CheckoutAction.GiftCardActions.ChangeActiveGiftCard)
                    }
                )
                Spacer(modifier = Modifier.width(16.dp))
                // Remove adds a trash icon and emits RemoveClickGiftCard. Whatever follows, such
                // as clearing the card or asking for confirmation, is left to the onAction
                // handler.
                EvmerelButton.RadiusButton(
                    text = stringResource(id = R.string.gift_card_remove),
                    width = EvmerelButtonWidth.WrapContent,
                    icon = EvmerelIcons.BI_TRASH_LIGHT,
                    onClick = {
                        onAction(CheckoutAction.GiftCardActions.RemoveClickGiftCard)
                    }

                )
            }
        }
    }
}

@Preview
@Composable
fun GiftCardStateAppliedDefaultViewPreview() {

    // Configures the color set before composing the preview, so the EvmerelComponent colors used
    // by the view are set.
    ColorSet.setEvmerelColors()

    // The sample card's number is passed but never shown, because this view displays only
    // appliedGiftCardAmountWithTL.
    GiftCardStateAppliedDefaultView(
        giftCard = GiftCard(
            appliedGiftCardAmountWithTL = "16.99 TL",
            appliedGiftCardNo = "1234567890123456"
        ),
        onAction = {}
    )
}
