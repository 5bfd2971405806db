/*
 * Shows a MasterPass one-time-code step inside a modal bottom sheet. MasterPassOtpSheet wraps the
 * private MasterPassOtp content in BaseSheet. That content picks its texts by whether the
 * transaction is a purchase and whether the pin type is MASTERPASS_PIN. It checks the entered code
 * with checkOtp and only then calls the verify callback. On verify, the sheet first hides in a
 * coroutine, then hands the edit text to the caller, then dismisses. Resend is offered only once
 * the timer reports finished, and the alert card's visibility and the last validation result are
 * remembered across recompositions.
 */
package com.evmerel.basket.presentation.checkout.masterpass.layouts.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cardtek.masterpass.attributes.MasterPassEditText

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassOtpEditText
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkOtp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.safe
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import com.evmerel.shared.domain.masterpass.MasterPassTransactionType
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.toBold
import com.evmerel.ui.service.timer.EvmerelTimer
import com.evmerel.ui.sheet.BaseSheet

import kotlinx.coroutines.launch

/**
 * Sheet entry point: wires the callbacks so that a verified code is delivered only after the hide
 * animation has been awaited.
 */
@Composable
fun MasterPassOtpSheet(
    type: MasterPassPinType?,
    phoneNumber: String,
    masterPassTransactionType: MasterPassTransactionType,
    timer: EvmerelTimer.Timer?,
    onClickVerify: (otpEditText: MasterPassEditText) -> Unit,
    onClickResend: () -> Unit,
    onDismiss: () -> Unit
) {
    // The partially expanded stop is skipped, and confirmValueChange returns false only when the
    // target is SheetValue.Expanded; any other target, such as Hidden, is confirmed.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { sheetValue -> sheetValue != SheetValue.Expanded }
    )
    // The scope is tied to this composition and is needed because hide() suspends and cannot run
    // inside a plain click lambda.
    val scope = rememberCoroutineScope()
    BaseSheet(
        modifier = Modifier.automationTag("checkout-masterpass-otp-sheet"),
        state = sheetState,
        containerColor = EvmerelComponent.backgroundDefaultColors.primary,
        onDismiss = onDismiss
    ) {
        MasterPassOtp(
            type = type,
            phoneNumber = phoneNumber,
            masterPassTransactionType = masterPassTransactionType,
            timer = timer,
            onClickVerify = { otpEditText ->
                scope.launch {
                    // hide() suspends until the sheet is hidden, so verify and dismiss run only
                    // after that. If the scope is cancelled before hide returns, both later calls
                    // are skipped.
                    sheetState.hide()
                    onClickVerify(otpEditText)
                    onDismiss()
                }
            },
            onClickResend = onClickResend
        )
    }
}

/**
 * Sheet body: the title, MasterPass logo, explanation text, an optional timer-expired alert card,
 * the code field, the confirm button and the resend link.
 */
@Composable
private fun MasterPassOtp(
    type: MasterPassPinType?,
    phoneNumber: String,
    masterPassTransactionType: MasterPassTransactionType,
    timer: EvmerelTimer.Timer?,
    onClickVerify: (otpEditText: MasterPassEditText) -> Unit,
    onClickResend: () -> Unit
) {
    // Starts true. The alert card shows only while the timer is finished and this flag is true.
    // The close icon and the bottom resend link clear it, and the card's own resend button sets it
    // back to true.
    val showAlertCard = remember { mutableStateOf(true) }
    // Holds the result of the last checkOtp call and is fed to the field as isError. Starting at
    // OK means no error shows before the first confirm tap.
    val inputValidation = remember { mutableStateOf(MasterPassInputValidation.OK) }
    // Plain local rather than remembered state, so each recomposition starts it at null. It holds
    // only what the inflatedView callback assigns afterwards, and both click handlers read it
    // through the captured variable.
    var otpEditText: MasterPassEditText? = null

    Column {
        Text(
            modifier = Modifier.padding(
                top = 29.dp,
                bottom = 12.dp
            ),
            text = stringResource(id = R.string.checkout_payment_masterpass_confirm_title),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h4
        )

        Icon(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .size(
                    width = 103.dp,
                    height = 18.dp
                ),
            painter = painterResource(id = R.drawable.ic_masterpass),
            contentDescription = stringResource(id = R.string.checkout_payment_masterpass_saved_card_content_desc),
            tint = Color.Unspecified
        )

        // Purchase and non-purchase flows use separate string sets. Inside each set,
        // MASTERPASS_PIN formats phoneNumber into the message, while any other type, null
        // included, falls back to the bank texts.
        if (masterPassTransactionType == MasterPassTransactionType.PURCHASE) {
            // toBold receives the highlight string that matches the same pin-type branch, so
            // message and highlight always come from the same variant.
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = if (type == MasterPassPinType.MASTERPASS_PIN) {
                    stringResource(
                        id = R.string.checkout_masterpass_text_dialog_purchase_masterpass_pin,
                        phoneNumber
                    )
                } else {
                    stringResource(id = R.string.checkout_masterpass_text_dialog_purchase_bank_pin)
                }.toBold(
                    highlight = stringResource(
                        id = if (type == MasterPassPinType.MASTERPASS_PIN) {
                            R.string.checkout_masterpass_text_dialog_purchase_masterpass_pin_highlight
                        } else {
                            R.string.checkout_masterpass_text_dialog_purchase_bank_pin_highlight
                        }
                    )
                ),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )
        } else {
            // Same structure as the purchase branch, using the non-purchase string keys.
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = if (type == MasterPassPinType.MASTERPASS_PIN) {
                    stringResource(
                        id = R.string.checkout_masterpass_text_dialog_masterpass_pin,
                        phoneNumber
                    )
                } else {
                    stringResource(id = R.string.checkout_masterpass_text_dialog_bank_pin)
                }.toBold(
                    highlight = stringResource(
                        id = if (type == MasterPassPinType.MASTERPASS_PIN) {
                            R.string.checkout_masterpass_text_dialog_masterpass_pin_highlight
                        } else {
                            R.string.checkout_masterpass_text_dialog_bank_pin_highlight
                        }
                    )
                ),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )
        }

        // A null timer makes the comparison false, so the card stays hidden until a timer exists
        // and reports finished.
        if (timer?.isFinished == true && showAlertCard.value) {
            Column(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .drawBehind {
                        // drawBehind sits after the outer bottom padding and before the inner
                        // padding. The marigold fill therefore covers the inner 16dp padding but
                        // leaves the 8dp bottom margin uncoloured.
                        drawRect(EvmerelColors.marigold)
                    }
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    )
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.checkout_payment_masterpass_confirm_alert),
                        style = EvmerelTypography.p14.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    )

                    // Tapping close clears the flag. The card then stays hidden until the card's
                    // resend button sets it back, which is unreachable while the card is hidden.
                    Icon(
                        modifier = Modifier
                            .size(22.dp)
                            .clickable {
                                showAlertCard.value = false
                            },
                        painter = painterResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
                        contentDescription = stringResource(id = R.string.checkout_payment_masterpass_confirm_alert_content_desc),
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )
                }

                Spacer(modifier = Modifier.height(Dimensions.SMALL_2X))

                // Resend here keeps the flag true. Whether the card stays visible afterwards
                // depends only on what timer.isFinished reports on the next composition.
                EvmerelButton.Underline(
                    title = stringResource(id = R.string.checkout_payment_masterpass_confirm_resend),
                    buttonDimensions = ButtonDimensions.SMALL,
                    matchParent = true,
                    onClickAction = {
                        onClickResend()
                        showAlertCard.value = true
                    }
                )
            }
        }

        // A Spacer with only bottom padding takes 8dp of height and acts as a vertical gap.
        Spacer(modifier = Modifier.padding(bottom = 8.dp))

        // The hint follows the pin type. inflatedView hands back the underlying
        // MasterPassEditText, and the click handlers use that reference to validate and submit.
        MasterPassOtpEditText(
            hint = stringResource(
                id = if (type == MasterPassPinType.MASTERPASS_PIN) {
                    R.string.checkout_payment_masterpass_confirm_hint
                } else {
                    R.string.checkout_payment_masterpass_hint_bank_code
                }
            ),
            placeHolder = "",
            isError = inputValidation.value,
            isErrorActive = true,
            inflatedView = { masterPassOtpEditText ->
                otpEditText = masterPassOtpEditText
            }
        )

        EvmerelButtons.CustomColorButton(
            text = stringResource(
                id = if (masterPassTransactionType == MasterPassTransactionType.PURCHASE) {
                    R.string.checkout_payment_masterpass_otp_confirm_button_purchase
                } else {
                    R.string.checkout_payment_masterpass_otp_confirm_button
                }
            ),
            backgroundOnPrimary = EvmerelColors.white,
            backgroundPrimary = EvmerelComponent.foregroundDefaultColors.primary,
            buttonWidth = EvmerelButtonWidth.MatchParent,
            contentPadding = PaddingValues(vertical = 16.dp),
            clickAction = {
                otpEditText?.apply {
                    // checkOtp runs with the edit text as receiver. Writing its result into state
                    // recomposes the field with the new error value.
                    inputValidation.value = checkOtp()
                }

                if (inputValidation.value == MasterPassInputValidation.OK) {
                    // Verify fires only when the latest validation is OK and a view reference
                    // exists. With a null reference, validation keeps its old value: an old OK
                    // still sends nothing, and an old error stays displayed.
                    otpEditText?.apply {
                        onClickVerify(this)
                    }
                }
            }
        )

        // The resend link gets a click handler only when the timer is finished. Otherwise it
        // chains the bare Modifier and is drawn in the disabled colour, while the timer's time
        // (passed through safe) is formatted into the label either way.
        Text(
            modifier = Modifier
                .padding(bottom = 22.dp)
                .then(
                    if (timer?.isFinished == true) {
                        Modifier.clickable {
                            onClickResend()
                            // Resending from the link also hides the alert card, unlike the card's
                            // own resend button, which keeps it shown.
                            showAlertCard.value = false
                        }
                    } else {
                        Modifier
                    }
                ),
            text = stringResource(
                id = R.string.checkout_payment_masterpass_resend_verification_code,
                timer?.time.safe
            ),
            color = if (timer?.isFinished == true) {
                EvmerelComponent.accentBrandColors.primary
            } else {
                EvmerelComponent.foregroundButtonColors.disabled
            },
            textDecoration = TextDecoration.Underline,
            style = EvmerelTypography.p16
        )
    }
}

/**
 * Renders the sheet body without BaseSheet, using a default-constructed Timer, a sample phone
 * number and no-op callbacks.
 */
@Preview
@Composable
private fun MasterPassOtpPreview() {
    // Runs before the content reads any EvmerelComponent colours in the preview.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        MasterPassOtp(
            type = MasterPassPinType.MASTERPASS_PIN,
            phoneNumber = "0555555555",
            masterPassTransactionType = MasterPassTransactionType.PURCHASE,
            timer = EvmerelTimer.Timer(),
            onClickVerify = {},
            onClickResend = {}
        )
    }
}
