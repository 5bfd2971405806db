/*
 * Renders the checkout panel for a gift card that is already applied, where the shopper can close
 * the panel, edit the card number, apply a different number or remove the card. The data shown
 * comes from the GiftCard passed in, and the only local state is the number the shopper types.
 * Every user intent leaves as a CheckoutAction.GiftCardActions through onAction, so the caller
 * decides what happens next and supplies the updated GiftCard. The preview sets the Evmerel
 * colours before composing the view.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.giftcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.GiftCard
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.ui.ext.automationTag

/**
 * Lays the panel out as a header row, the applied amount, an editable number field, a success line
 * and one action button. The header's close icon appears only when the change view is active, and
 * the button is either Apply or Remove depending on the typed number.
 */
@Composable
fun GiftCardStateAppliedChangeView(
    giftCard: GiftCard,
    onAction: (CheckoutAction.GiftCardActions) -> Unit,
) {
    val borderColor = Color(0xFFD0D1D3)
    val iconSize = 24.dp
    val textStartPadding = 14.dp
    // Holds the shopper's typed number, which stays null until the field is first edited. Because
    // remember has no key, the typed text survives recompositions even when a new giftCard
    // arrives.
    val state = remember { mutableStateOf<String?>(null) }
    // The applied number shown in the field until the shopper starts typing.
    val giftCardNo = giftCard.appliedGiftCardNo.safeGet()
    Column(
        modifier = Modifier
            .padding(top = Dimensions.MEDIUM)
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.LARGE,
                end = Dimensions.MEDIUM,
                bottom = Dimensions.LARGE
            )
            .automationTag("checkout-gift-card-state-change-view")
    ) {
        Row(modifier = Modifier.height(36.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_gift_card_applied),
                contentDescription = "ic_gift_card_applied",
                modifier = Modifier.size(24.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            // weight(1f) lets the title take the free width, which pushes the optional close icon
            // to the row's end.
            Text(
                text = stringResource(R.string.checkout_pay_with_gift_card),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 14.dp),
                maxLines = 1,
                style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
            // The close icon is composed only in the change view. Tapping it reports
            // CloseChangeGiftCard and leaves the typed state untouched here.
            if (giftCard.isChangeViewActive) {
                Image(
                    painter = painterResource(R.drawable.ic_gift_card_applied_close),
                    contentDescription = "ic_gift_card_applied_close",
                    modifier = Modifier.clickable {
                        onAction.invoke(CheckoutAction.GiftCardActions.CloseChangeGiftCard)
                    }
                )
            }
        }
        val verticalOffset = iconSize + textStartPadding
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.gift_card_applied_amount),
                modifier = Modifier.wrapContentSize(),
                maxLines = 1,
                style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
            Spacer(modifier = Modifier.width(Dimensions.SMALL_2X))
            // Shows the applied amount string from the model as given, with no formatting done in
            // this view.
            Text(
                text = giftCard.appliedGiftCardAmountWithTL.safeGet(),
                modifier = Modifier.wrapContentSize(),
                maxLines = 1,
                style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Falls back to the applied number while nothing has been typed. After the first edit,
        // state drives the field, so clearing it shows the empty typed text rather than the
        // applied number.
        EvmerelTextField.TextFieldHelper(
            value = state.value ?: giftCardNo,
            defaultErrorMessage = giftCard.defaultInputErrorMessage,
            keyboardType = KeyboardType.Number,
            isErrorMandatory = giftCard.defaultInputErrorState,
            width = EvmerelTextFieldWidth.MatchParent,
            hintLabelText = stringResource(id = R.string.gift_card_input_field_hint),
            hintLabelHelperText = stringResource(id = R.string.gift_card_input_placeholder),
            onValueChange = {
                state.value = it
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Green check paired with the success line below, tinted with the system success
            // colour.
            Icon(
                painter = painterResource(R.drawable.ic_check_green_16dp),
                contentDescription = "ic_check_green_16dp",
                modifier = Modifier.size(14.dp),
                tint = EvmerelComponent.foregroundSystemColors.success
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The applied amount is inserted as the format argument of the success string.
            Text(
                text = stringResource(
                    id = R.string.gift_card_applied_amount_gift_card,
                    giftCard.appliedGiftCardAmountWithTL.safeGet()
                ),
                modifier = Modifier.wrapContentSize(),
                maxLines = 1,
                style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundSystemColors.success)
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
        // Offer to apply only when a different card number has been entered
        if (giftCard.appliedGiftCardNo != state.value && state.value != null) {
            // Example: with "1234" applied and "5678" typed, state is non-null and differs, so
            // this Apply button shows and reports ApplyGiftCard with "5678".
            EvmerelButton.PrimaryButton(
                text = stringResource(id = R.string.gift_card_apply_button_text),
                isFullWidth = EvmerelButtonWidth.MatchParent,
                elevated = true
            ) {
                // Sends the currently typed number, read when the button is tapped.
                onAction.invoke(CheckoutAction.GiftCardActions.ApplyGiftCard(giftCardNo = state.value!!))
            }
        } else {
            // Reached before any typing, or when the typed text equals the applied number. For
            // example, with "1234" applied and "1234" typed back in, Remove shows again.
            EvmerelButton.SecondaryButton(
                text = stringResource(id = R.string.gift_card_remove_button_text),
                isFullWidth = EvmerelButtonWidth.MatchParent,
                hasElevation = true
            ) {
                // Removal carries no number, so the caller decides which card to remove.
                onAction.invoke(CheckoutAction.GiftCardActions.RemoveGiftCard)
            }
        }
    }
}

@Composable
@Preview(showBackground = true, device = "spec:width=411dp,height=891dp")
fun GiftCardStateAppliedChangeViewPreview() {
    // The Evmerel colours are set first, because the view reads EvmerelComponent colours while it
    // composes.
    ColorSet.setEvmerelColors()
    // Sample card with the change view active, so the close icon shows. Nothing has been typed
    // yet, so the preview renders the Remove button.
    val giftCard = GiftCard(
        appliedGiftCardNo = "1234",
        appliedGiftCardAmountWithTL = "16.99 TL",
        isChangeViewActive = true
    )
    // A no-op onAction, so taps in the preview have no effect.
    GiftCardStateAppliedChangeView(
        giftCard = giftCard,
        onAction = { /* Empty */ }
    )
}
