/*
 * Shows the form for adding a card to MasterPass. The card number and CVV are read from inflated
 * MasterPassEditText views, the holder name and expiry date from Compose text fields, and the
 * agreement from an inflated CheckBox. All input and validation results live in remembered state
 * inside SaveCardScreen, and nothing is checked until the save button is pressed. That press
 * stores each check result so the fields show their errors, and it opens the card-name sheet only
 * when all checks pass. Saving from that sheet sends one OnClickMasterPassCardSave action, and the
 * OTP sheet appears whenever the caller's state sets showOtpSheet.
 */
package com.evmerel.now.basket.checkout.masterpass.layouts

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.widget.CheckBox
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.checkout.masterpass.MasterPassAction
import com.evmerel.now.basket.checkout.masterpass.MasterPassScreenState
import com.evmerel.now.basket.checkout.masterpass.ext.MasterPassCardNumber
import com.evmerel.now.basket.checkout.masterpass.ext.MasterPassCheckBox
import com.evmerel.now.basket.checkout.masterpass.ext.MasterPassCvv
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassMonthTransformation
import com.evmerel.now.basket.checkout.masterpass.ext.areInputsOK
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCVV
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCardHolderName
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCardNumber
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkExpireDate
import com.evmerel.now.basket.checkout.masterpass.layouts.sheet.MasterPassOtpSheet
import com.evmerel.now.basket.checkout.masterpass.layouts.sheet.SaveCardNameSheet
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.getSafeTrue
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.core.ui.service.timer.EvmerelTimer

/**
 * The caller handles every MasterPassAction and supplies state.showOtpSheet and the timer for the
 * OTP sheet. The screen writes its own top bar into topBar when one is given, and otherwise keeps
 * all form data in remembered state local to this composition.
 */
@Composable
fun SaveCardScreen(
    topBar: MutableState<@Composable () -> Unit>?,
    state: MasterPassScreenState,
    timer: EvmerelTimer.Timer?,
    onAction: (MasterPassAction) -> Unit,
    onClickBack: () -> Unit
) {

    // Updated on every edit of the holder-name field and read only when the save button validates
    // it and when the save action is built.
    val cardHolderName = remember {
        mutableStateOf("")
    }
    // Holds the raw expiry text, limited to at most four characters by the field's allowRegex, and
    // is validated with checkExpireDate on save.
    val cardExpireDate = remember {
        mutableStateOf("")
    }
    // Remembered state; it is set only through onPasswordViewReady, and the button and sheet
    // lambdas read it.
    var cardNumberView by remember { mutableStateOf<MasterPassEditText?>(null) }
    // Every validation state starts as OK, so no field shows an error before the first press of
    // the save button.
    val cardNumberValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }

    // Like the card number, the CVV is kept as the inflated view itself and not as a string, and
    // that view is what the save action carries.
    var cardCvvView by remember { mutableStateOf<MasterPassEditText?>(null) }
    val cvvCvvValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }

    // Picks between two error texts below: EXPIRE_DATE_EMPTY gives the empty-date message, and any
    // other non-OK value gives the wrong-date message.
    val cardExpireValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }

    val cardHolderNameValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }

    // After a save press this is true when the checkbox does not read as checked, and it turns the
    // agreement text cinnabar as an error cue.
    val termsCheckedState = remember {
        mutableStateOf(false)
    }
    // Controls whether SaveCardNameSheet is composed; only a passing save press sets it true, and
    // the sheet's dismiss clears it.
    val masterPassSheetState = remember {
        mutableStateOf(false)
    }
    // Filled through the MasterPassCheckBox inflatedView callback; both validation and the save
    // action read isChecked from this view.
    var masterPassCheckBox by remember { mutableStateOf<CheckBox?>(null) }

    // Remembered without keys, so the lambda keeps the onClickBack it captured on the first
    // composition.
    val masterPassTopBar = remember {
        mutableStateOf<@Composable () -> Unit>({
            EvmerelTopBar(
                title = stringResource(id = R.string.checkout_payment_masterpass_saved_card_title), onLeftClick = {
                    onClickBack()
                }
            )
        })
    }
    // Writes the screen's top bar into the host's state on each composition; with a null topBar,
    // as in the preview, nothing is set.
    topBar?.let {
        it.value = masterPassTopBar.value
    }

    Column(modifier = Modifier
        .background(EvmerelColors.lightest)
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Icon(
                modifier = Modifier.padding(top = 24.dp, bottom = 20.dp),
                painter = painterResource(id = R.drawable.ic_masterpass),
                contentDescription = stringResource(id = R.string.checkout_payment_masterpass_saved_card_content_desc),
                tint = Color.Unspecified
            )

            Text(
                modifier = Modifier.padding(bottom = 20.dp),
                text = stringResource(id = R.string.checkout_payment_masterpass_add_card_screen_desc),
                style = EvmerelTypography.p14,
                color = EvmerelColors.darkest
            )

            // The error flag is the validation enum itself and not a Boolean, unlike the Compose
            // text fields below.
            MasterPassCardNumber(
                hint = stringResource(id = R.string.checkout_payment_masterpass_add_card_number),
                placeHolder = stringResource(id = R.string.checkout_payment_masterpass_add_card_number_placeholder),
                isError = cardNumberValidation.value,
                inflatedView = {
                    cardNumberView = it
                }
            )

            Spacer(modifier = Modifier.padding(bottom = 16.dp))

            EvmerelTextField.TextFieldHelper(
                labelText = stringResource(id = R.string.checkout_payment_masterpass_add_card_name),
                errorText = stringResource(id = R.string.checkout_payment_masterpass_add_card_name_empty),
                hintText = stringResource(id = R.string.checkout_payment_masterpass_add_card_name_placeholder),
                isError = (cardHolderNameValidation.value != MasterPassInputValidation.OK),
                width = EvmerelTextFieldWidth.MatchParent,
                onValueChanged = {
                    cardHolderName.value = it
                }
            )

            Spacer(modifier = Modifier.padding(bottom = 16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The two boxes take equal weight, so the expiry and CVV fields split the row's
                // width left after the 16.dp spacer.
                Box(modifier = Modifier.weight(1f)) {
                    // The error text is computed even when validation is OK, but it is shown only
                    // when isError is true.
                    val expireDateErrorText = if (cardExpireValidation.value == MasterPassInputValidation.EXPIRE_DATE_EMPTY) {
                        stringResource(id = R.string.checkout_payment_masterpass_add_card_expire_date_empty)
                    } else {
                        stringResource(id = R.string.checkout_payment_masterpass_add_card_expire_date_wrong)
                    }
                    // The regex matches any string of zero to four characters, so "1226" is
                    // accepted and a fifth digit, as in "12261", is not.
                    EvmerelTextField.TextFieldHelper(
                        labelText = stringResource(id = R.string.checkout_payment_masterpass_add_card_expire),
                        errorText = expireDateErrorText,
                        hintText = stringResource(id = R.string.checkout_payment_masterpass_add_card_expire_date_placeholder),
                        isError = cardExpireValidation.value != MasterPassInputValidation.OK,
                        transformation = MasterPassMonthTransformation,
                        keyboardType = KeyboardType.Number,
                        allowRegex = Regex("^.{0,4}$"),
                        onValueChanged = {
                            cardExpireDate.value = it
                        }
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
                Box(modifier = Modifier.weight(1f)) {
                    MasterPassCvv(
                        hint = stringResource(id = R.string.checkout_payment_masterpass_add_card_cvv),
                        placeHolder = stringResource(id = R.string.checkout_payment_masterpass_add_card_cvv_placeholder),
                        isError = cvvCvvValidation.value,
                        showInfo = true,
                        inflatedView = {
                            cardCvvView = it
                        },
                        onInfoClick = {
                        }
                    )
                }
            }

            Row(modifier = Modifier.padding(top = 20.dp)) {

                // The checkbox is a classic Android view, so its checked state is read straight
                // from the view and not from Compose state.
                MasterPassCheckBox(
                    inflatedView = {
                        masterPassCheckBox = it
                    }
                )

                Spacer(modifier = Modifier.padding(end = 16.dp))

                Text(
                    modifier = Modifier.clickable {
                        // Tapping the agreement text only sends the agreement action; it does not
                        // toggle the checkbox.
                        onAction.invoke(MasterPassAction.OnClickMasterPassAgreement)
                    },
                    text = stringResource(id = R.string.checkout_payment_masterpass_add_card_checkbox),
                    style = EvmerelTypography.p14,
                    color = if (termsCheckedState.value) EvmerelColors.cinnabar else EvmerelColors.darkest,
                )
            }

            // The form scrolls, so the save button follows the terms with a gap.
            Spacer(modifier = Modifier.height(20.dp))

            // For example, a valid card and CVV with an empty holder name set
            // cardHolderNameValidation to a non-OK value. areInputsOK then fails, the sheet stays
            // closed, and the name field shows its error on the next recomposition.
            EvmerelButtons.CustomColorButton(
                text = stringResource(id = R.string.checkout_payment_masterpass_add_card_button),
                textColor = EvmerelColors.darkest,
                buttonColor = EvmerelColors.bnGreen,
                contentPadding = PaddingValues(bottom = 16.dp),
                buttonWidth = EvmerelButtonWidth.MatchParent,
                onEvmerelButtonClickListener = {
                    // Validate every input; the card name sheet opens only when all of them pass
                    cardNumberView?.let { cardNumber ->
                        cardNumberValidation.value = checkCardNumber(cardNumber)
                    }
                    cardCvvView?.let {cvv ->
                        cvvCvvValidation.value = checkCVV(cvv)
                    }
                    cardExpireValidation.value = cardExpireDate.value.checkExpireDate()
                    cardHolderNameValidation.value = cardHolderName.value.checkCardHolderName()
                    termsCheckedState.value = masterPassCheckBox?.isChecked.getSafeTrue().not()

                    val isInputOK = cardNumberValidation.value.areInputsOK(
                        cardHolderNameValidation.value,
                        cardExpireValidation.value,
                        cvvCvvValidation.value,
                        masterPassCheckBox?.isChecked.getSafeFalse()
                    )
                    if (isInputOK) {
                        // There is no else branch: on failure the sheet flag is left as it was,
                        // and only the stored validation results change.
                        masterPassSheetState.value = true
                    }
                }
            )
        }

        // While the flag is true the sheet stays composed, and dismissing it flips the flag back
        // to false, which removes it.
        if (masterPassSheetState.value) {
            // The sheet supplies the card name as it. The action bundles that name with the
            // current holder name and expiry strings and with the card number, CVV and checkbox
            // views as they are at the moment of saving.
            SaveCardNameSheet(
                onClickSave = {
                    onAction.invoke(MasterPassAction.OnClickMasterPassCardSave(
                        cardNumber = cardNumberView,
                        cardHolderName = cardHolderName.value,
                        expireDate = cardExpireDate.value,
                        cvv = cardCvvView,
                        cardName = it,
                        checkbox = masterPassCheckBox
                    ))
                },
                onDismiss = {
                    masterPassSheetState.value = !masterPassSheetState.value
                }
            )
        }

        // The screen never hides this sheet itself: verify, resend and dismiss all go to onAction,
        // and the sheet stays until the caller's state clears showOtpSheet.
        state.showOtpSheet?.let { otpFailed ->
            MasterPassOtpSheet(
                type = otpFailed,
                timer = timer,
                onClickVerify = { editText ->
                    onAction.invoke(MasterPassAction.OnClickMasterPassOtpVerify(editText))
                },
                onClickResend = {
                    onAction.invoke(MasterPassAction.OnClickResendMasterPassOtp)
                },
                onDismiss = {
                    onAction.invoke(MasterPassAction.OnDismissTimer)
                }
            )
        }
    }
}

/**
 * The preview renders the form in light and night mode with a default MasterPassScreenState, a
 * fresh timer, no top bar holder and callbacks that do nothing.
 */
@Preview(showSystemUi = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Night", showSystemUi = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun SaveCardPreview() {
    // The OTP sheet appears in the preview only if the default state already has showOtpSheet set.
    val viewState = MasterPassScreenState()
    val timer = EvmerelTimer.Timer()
    SaveCardScreen(
        topBar = null,
        state = viewState,
        timer = timer,
        onAction = {

        },
        onClickBack = {

        }
    )
}
