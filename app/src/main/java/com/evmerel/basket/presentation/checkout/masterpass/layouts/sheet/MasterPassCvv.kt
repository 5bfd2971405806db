/*
 * Shows a bottom sheet that asks the user to re-enter the CVV of a saved Masterpass card before
 * paying. MasterPassCvvSheet hosts the sheet and turns its close and continue events into
 * CheckoutAction calls, each sent only after the sheet has been hidden inside a coroutine.
 * MasterPassPurchaseCvv draws the title, the card row, the CVV field and the button. The CVV field
 * hands its MasterPassEditText back through callbacks, and the content keeps it in state. The
 * button checks it with checkCVV against the card's Amex flag and passes it on only when the
 * result is OK.
 */
package com.evmerel.basket.presentation.checkout.masterpass.layouts.sheet

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import cardtek.masterpass.attributes.MasterPassEditText

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassCvv
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCVV
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.shared.domain.masterpass.model.SavedCardUiModel
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.getCreditCardIcon
import androidx.compose.ui.res.painterResource
import com.evmerel.ui.sheet.BaseSheet

import kotlinx.coroutines.launch

@Composable
fun MasterPassCvvSheet(
    card: SavedCardUiModel,
    onAction: (CheckoutAction) -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, so hide() moves
    // it directly to hidden with no half-open step.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // hide() is a suspend function, so both sheet callbacks launch it in this scope, which belongs
    // to the composition and is cancelled when the sheet leaves it.
    val scope = rememberCoroutineScope()
    kotlin.run {
        BaseSheet(
            modifier = Modifier.automationTag("checkout-masterpass-cvv-sheet"),
            state = state,
            containerColor = EvmerelComponent.backgroundDefaultColors.primary,
            properties = ModalBottomSheetProperties(false),
            onCloseClick = {
                scope.launch {
                    // The dismiss action is sent only after hide() returns, that is after the hide
                    // animation finishes. If the scope is cancelled during the animation, hide()
                    // throws and the action is never sent.
                    state.hide()
                    onAction(CheckoutAction.MasterpassActions.OnDismissMasterpassCvv)
                }
            }
        ) {
            MasterPassPurchaseCvv(
                card = card,
                onClickAddPayment = {
                    scope.launch {
                        // The same order applies to continue: the sheet is hidden first, then the
                        // field's MasterPassEditText goes to the caller inside
                        // OnClickMasterPassCvvContinue.
                        state.hide()
                        onAction(CheckoutAction.MasterpassActions.OnClickMasterPassCvvContinue(it))
                    }
                },
            )
        }
    }
}

@Composable
private fun MasterPassPurchaseCvv(
    card: SavedCardUiModel,
    onClickAddPayment: (MasterPassEditText?) -> Unit,
) {
    // Validation starts at OK, so no error shows before the first button press. It is read and
    // written through .value because it is held as a State object rather than a delegated
    // property.
    var cvvValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }
    // The field stays null until MasterPassCvv inflates its view. Both inflatedView and
    // onTextChangeListener store the latest MasterPassEditText here for the button to read.
    var cvvEditText by remember { mutableStateOf<MasterPassEditText?>(null) }

    Column(
        modifier = Modifier
            .drawBehind {
                // Paints the sheet's primary background colour behind the whole column.
                drawRect(color = EvmerelComponent.backgroundDefaultColors.primary)
            }
            .fillMaxWidth()
            .padding(
                top = 21.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.checkout_payment_masterpass_cvv_title),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h4
        )
        Text(
            text = stringResource(R.string.checkout_payment_masterpass_cvv_description),
            modifier = Modifier.padding(
                top = 16.dp
            ),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The brand icon is picked from the card number. Color.Unspecified keeps the
            // drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(card.cardNumber.getCreditCardIcon()),
                contentDescription = stringResource(R.string.checkout_payment_masterpass_cvv_card_icon),
                modifier = Modifier
                    .size(width = 55.dp, height = 42.dp)
                    .drawBehind {
                        drawRect(color = EvmerelColors.lightest)
                    }
                    .border(1.dp, EvmerelColors.light)
                    .padding(vertical = 6.dp, horizontal = 8.dp),
                tint = Color.Unspecified,
            )
            Column(
                modifier = Modifier.padding(
                    start = 12.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = card.cardNumber.safeGet(),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.p16,
                )
                Text(
                    text = card.cardName.safeGet(),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.p12,
                )
            }
        }
        // isError takes the latest checkCVV result, so a failed check recomposes the field in its
        // error state. isErrorActive is always true here.
        MasterPassCvv(
            hint = stringResource(R.string.checkout_payment_masterpass_add_card_cvv),
            placeHolder = stringResource(R.string.checkout_payment_masterpass_add_card_cvv_placeholder),
            isError = cvvValidation.value,
            isErrorActive = true,
            inflatedView = { cvvEditText = it },
            onTextChangeListener = { cvvEditText = it },
            onFocusChangeListener = {}
        )
        EvmerelButtons.PrimaryButton(
            text = stringResource(R.string.checkout_payment_masterpass_cvv_card_button),
            width = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(top = 20.dp, bottom = 24.dp),
            onClick = {
                cvvEditText?.let {
                    // Each press re-runs checkCVV with the card's isAmex flag and stores the
                    // result. This result drives both the field's error display and the check
                    // below.
                    cvvValidation.value = checkCVV(
                        card.isAmex,
                        it
                    )
                }
                if (cvvValidation.value == MasterPassInputValidation.OK) {
                    // When cvvEditText is still null, validation is skipped and the stored value
                    // decides. At first that value is OK, so the callback can receive null, which
                    // its nullable parameter allows.
                    onClickAddPayment(cvvEditText)
                }
            }
        )
    }
}

@PreviewLightDark
@Composable
private fun MasterPassCvvPreview() {
    // Called before any EvmerelComponent color below is read.
    ColorSet.setEvmerelColors()
    // A padded column with the primary background stands in for the sheet, so the content can be
    // previewed without BaseSheet.
    Column(
        modifier = Modifier
            .drawBehind {
                drawRect(color = EvmerelComponent.backgroundDefaultColors.primary)
            }
            .padding(
                horizontal = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sample card built with positional arguments, so SavedCardUiModel's parameter order
        // decides which field each value fills.
        val savedCard = SavedCardUiModel(
            "123456",
            true,
            "Test Kart",
            "1234**********56",
            "123456",
            true
        )
        // onClickAddPayment does nothing here, so pressing the button in the preview only updates
        // the validation state.
        MasterPassPurchaseCvv(
            card = savedCard,
            onClickAddPayment = {}
        )
    }
}
