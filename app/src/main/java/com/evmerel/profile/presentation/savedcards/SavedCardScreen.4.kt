package com.evmerel.profile.presentation.savedcards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cardtek.masterpass.attributes.MasterPassEditText

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.alert.AlertColorType
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safe
import com.evmerel.components.utils.safeFalse
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.savedcards.ext.MasterPassInputValidation
import com.evmerel.profile.presentation.savedcards.ext.checkOtp
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import com.evmerel.ui.service.timer.EvmerelTimer

@Composable
private fun VerificationLayout(
    verificationType: MasterPassPinType?,
    countDownTimer: EvmerelTimer.Timer?,
    onVerifyCallback: (MasterPassEditText) -> Unit,
    onCancel: () -> Unit,
    onResend: () -> Unit,
) {
    // Starts true and is only ever set to false, by closing the alert or tapping resend. Both the
    // alert and the resend button depend on it, so either action hides the alert and disables the
    // button for as long as this layout stays composed.
    var resendAlertShowState by remember { mutableStateOf(true) }
    // Starts as OK so the field shows no error before the first confirm. Only the confirm button
    // updates it.
    var savedValidationState by remember { mutableStateOf(MasterPassInputValidation.OK) }
    Column(
        modifier = Modifier.padding(
            bottom = Dimensions.MEDIUM
        )
    ) {
        // Any type other than MASTERPASS_PIN, including null, gets the bank-code texts. The hint
        // and button below follow the same rule.
        TextPrimary(
            text = if (verificationType == MasterPassPinType.MASTERPASS_PIN)
                stringResource(id = R.string.header_verification_code) else
                stringResource(id = R.string.saved_cards_masterpass_bank_verify),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.MEDIUM,
                    bottom = Dimensions.SMALL
                ),
            style = EvmerelTypography.h4
        )
        // Remembered so drawBehind receives the same lambda on every recomposition. drawRect with
        // no size fills the whole column, and the inner secondary-coloured column paints over its
        // own part.
        val drawTopHalfBackgound: (DrawScope) -> Unit =
            remember {
                { drawScope -> drawScope.drawRect(color = EvmerelComponent.backgroundDefaultColors.primary) }
            }
        Column(
            modifier = Modifier
                .drawBehind(drawTopHalfBackgound)
                .padding(
                    top = Dimensions.SMALL_X,
                    bottom = Dimensions.MEDIUM
                )
        ) {
            Column(
                modifier = Modifier
                    .background(EvmerelComponent.backgroundDefaultColors.secondary),
            ) {
                Image(
                    painterResource(R.drawable.masterpasssavedcardheaderlogo),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            start = Dimensions.MEDIUM,
                            top = Dimensions.MEDIUM,
                            end = Dimensions.MEDIUM,
                            bottom = Dimensions.SMALL_X
                        )
                        .size(width = 99.dp, height = 20.dp)
                )
                TextPrimary(
                    text = stringResource(R.string.saved_card_desc),
                    modifier = Modifier.padding(
                        start = Dimensions.MEDIUM,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.MEDIUM
                    ),
                    style = EvmerelTypography.p14
                )
            }
            Column(
                modifier = Modifier.padding(
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM
                )
            ) {
                // Shown only after the countdown reports finished and before the alert has been
                // closed or a resend has been tapped.
                if (countDownTimer?.isFinished.safeFalse && resendAlertShowState) {
                    Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                    val message = stringResource(id = R.string.alert_saved_card_resend_code)
                    val type = AlertColorType.WARNING
                    val resendTitle = stringResource(id = R.string.send_again)
                    val icon = EvmerelIcons.BI_CLOSE_BOLD
                    // Needs no key because it only writes local state.
                    val onClose = remember {
                        { resendAlertShowState = false }
                    }
                    // Keyed on onResend so a new callback replaces the cached lambda.
                    val onResendClick = remember(onResend) {
                        { onResend() }
                    }
                    EvmerelAlert.AlertLayout(
                        message = message,
                        type = type,
                        icon = icon,
                        closeButtonTitle = resendTitle,
                        onClose = onClose,
                        onClick = onResendClick
                    )
                }
                val hintMessage = if (verificationType == MasterPassPinType.MASTERPASS_PIN)
                    stringResource(id = R.string.saved_cards_masterpass_confirm_hint)
                else
                    stringResource(id = R.string.saved_cards_masterpass_hint_bank_code)
                // Set by the OTP field once its view is ready
                var otpView: MasterPassEditText? = null
                MasterPassOtpEditText(
                    message = hintMessage, errorMessage = "",
                    masterPassInputValidation = savedValidationState,
                    onOtpReady = {
                        otpView = it
                    }
                )
                EvmerelButton.PrimaryButton(
                    padding = PaddingValues(top = Dimensions.MEDIUM),
                    title = if (verificationType == MasterPassPinType.MASTERPASS_PIN)
                        stringResource(id = R.string.saved_cards_masterpass_confirm_button) else
                        stringResource(id = R.string.saved_cards_masterpass_apply_bank_code),
                    width = EvmerelButtonWidth.MatchParent,
                    onClick = {
                        otpView?.let {
                            // The result is stored so the field is recomposed with the matching
                            // validation state.
                            savedValidationState = it.checkOtp()
                        }
                        if (savedValidationState == MasterPassInputValidation.OK) {
                            otpView?.let {
                                onVerifyCallback(it)
                            }
                            // A valid entry goes to onVerifyCallback and then onCancel runs. An
                            // invalid entry leaves the layout open with the error shown.
                            onCancel()
                        }
                    }
                )
                Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                EvmerelButton.Underline(
                    title = stringResource(id = R.string.send_again) +
                            if (countDownTimer?.time.safe.isNotEmpty()) "(" + countDownTimer?.time.safe + ")" else "",
                    padding = PaddingValues(bottom = Dimensions.SMALL_2X),
                    enabled = countDownTimer?.isFinished.safeFalse && resendAlertShowState,
                    onClick = remember(onResend) {
                        {
                            onResend()
                            // Hides the alert and disables this button after a resend is
                            // requested.
                            resendAlertShowState = false
                        }
                    }
                )
            }
        }
    }
}
