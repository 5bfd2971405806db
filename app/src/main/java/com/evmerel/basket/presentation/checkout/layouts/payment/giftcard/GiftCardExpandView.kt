/*
 * Renders the expanded gift card payment section of checkout: an info text, a numeric code field
 * and an apply button. The typed code is held in local Compose state, and that state gates the
 * button and becomes the payload of the apply action. Error text and error state for the field
 * come from the passed GiftCard, so validation results flow back in through recomposition. A
 * preview composes the view with a default GiftCard and a no-op handler.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.giftcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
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
import com.evmerel.ui.ext.automationTag

/**
 * Only reports the apply request through onAction; whether the code is accepted is shown later
 * through giftCard's error fields.
 */
@Composable
fun GiftCardExpandView(
    giftCard: GiftCard,
    onAction: (CheckoutAction.GiftCardActions) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM, bottom = Dimensions.LARGE)
            .automationTag("checkout-gift-card-expand-view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered at this position, so the typed code survives recomposition but resets to
        // empty when the view leaves composition, for example when the section collapses.
        var giftCardValue by remember {
            mutableStateOf("")
        }

        Text(
            text = stringResource(R.string.pay_with_gift_card_info),
            modifier = Modifier.wrapContentSize(),
            textAlign = TextAlign.Start,
            style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The field reports each edit through onInputValueChange, and giftCardValue mirrors it;
        // any error shown here reflects the last result held in giftCard, not the current text.
        EvmerelTextField.TextFieldHelper(
            hint = stringResource(R.string.gift_card_input_field_hint),
            errorText = giftCard.defaultInputErrorMessage,
            placeHolder = stringResource(R.string.gift_card_input_placeholder),
            hasError = giftCard.defaultInputErrorState,
            keyboardType = KeyboardType.Number,
            width = EvmerelTextFieldWidth.MatchParent,
            onInputValueChange = { newValue ->
                giftCardValue = newValue
            }
        )

        // The apply button stays disabled until the code reaches the minimum length
        EvmerelButton.PrimaryButton(
            padding = PaddingValues(top = 16.dp, bottom = 16.dp),
            buttonText = stringResource(R.string.gift_card_apply_button_text),
            isEnabled = (giftCardValue.length >= giftCard.GIFT_CARD_MIN_LEN),
            width = EvmerelButtonWidth.MatchParent,
            onClick = remember(onAction) { { onAction(CheckoutAction.GiftCardActions.ApplyGiftCard(giftCardValue)) } }
        )
    }
}

/**
 * The preview uses a no-op handler, so clicking apply does nothing.
 */
@Preview
@Composable
fun GiftCardExpandViewPreview() {
    ColorSet.setEvmerelColors()
    // All GiftCard fields except isGiftCardChangeOpen keep their defaults, so the field shows the
    // default error state.
    val giftCard = GiftCard(isGiftCardChangeOpen = false)
    val onAction = { _: CheckoutAction.GiftCardActions -> }

    GiftCardExpandView(giftCard, onAction)
}
