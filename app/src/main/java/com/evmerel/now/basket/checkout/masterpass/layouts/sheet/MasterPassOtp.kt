/*
 * Shows a bottom sheet where the user enters a one-time code, either a MasterPass PIN or a bank
 * verification code depending on the pin type, and then confirms it or asks for a new one.
 * MasterPassOtpSheet wraps the body in BaseSheet and owns the sheet state. On verify it hides the
 * sheet, hands the input view to the caller, then dismisses. The private MasterPassOtp body
 * chooses every label by type, keeps the inflated MasterPassEditText, and checks it with checkOtp
 * before reporting verify. The timer's finished flag turns on resend and a warning banner, and
 * that banner's visibility is a local flag changed by its close icon and the resend actions.
 */
package com.evmerel.now.basket.checkout.masterpass.layouts.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.unit.dp

import cardtek.masterpass.attributes.MasterPassEditText

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation
import com.evmerel.now.basket.checkout.masterpass.ext.MasterPassOtpEditText
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkOtp
import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.toBold
import com.evmerel.now.core.ui.service.timer.EvmerelTimer
import com.evmerel.now.core.ui.sheet.BaseSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Public entry point for the sheet. Callers supply the pin type, an optional countdown timer, and
 * callbacks. onClickVerify receives the raw input view rather than a string, so reading the
 * entered code is left to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MasterPassOtpSheet(
    type: MasterPassPinType?,
    timer: EvmerelTimer.Timer?,
    onClickVerify: (MasterPassEditText) -> Unit,
    onClickResend: () -> Unit,
    onDismiss: () -> Unit
) {
    // The sheet is never allowed to move to the expanded state
    val state: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Expanded }
    )
    // Needed because SheetState.hide is a suspend function and cannot be called directly from the
    // click callback.
    val scope: CoroutineScope = rememberCoroutineScope()

    BaseSheet(
        sheetState = state,
        containerColor = EvmerelColors.white,
        onDismiss = onDismiss,
        content = {
            MasterPassOtp(
                type = type,
                timer = timer,
                onClickVerify = { editText ->
                    scope.launch {
                        // hide suspends until the hide animation finishes, so verify and dismiss
                        // run only once the sheet is off screen.
                        state.hide()
                        onClickVerify(editText)
                        // Called after onClickVerify, so the caller sees the verify event before
                        // the dismiss event for the same tap.
                        onDismiss()
                    }
                },
                onClickResend = onClickResend
            )
        }
    )
}

@Composable
private fun MasterPassOtp(
    type: MasterPassPinType?,
    timer: EvmerelTimer.Timer?,
    onClickVerify: (MasterPassEditText) -> Unit,
    onClickResend: () -> Unit
) {
    // Controls whether the warning banner is visible. It starts true, so the banner appears as
    // soon as the timer reports finished.
    val state: MutableState<Boolean> = remember { mutableStateOf(true) }
    // Starts as OK, so the field shows no error until the first press of the confirm button runs
    // validation.
    val validationState: MutableState<MasterPassInputValidation> = remember { mutableStateOf(MasterPassInputValidation.OK) }
    // Set once the OTP input view has been created
    var editText: MasterPassEditText? by remember { mutableStateOf(null) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_masterpass),
            contentDescription = stringResource(id = R.string.checkout_payment_masterpass_saved_card_content_desc),
            modifier = Modifier
                .padding(top = 29.dp, bottom = 12.dp)
                .size(
                    width = 119.dp,
                    height = 24.dp
                ),
            tint = Color.Unspecified
        )
        // Only MASTERPASS_PIN gets the PIN wording. Any other value, including a null type, falls
        // through to the bank-code wording, and the description, hint and button below follow the
        // same rule.
        Text(
            text = if (type == MasterPassPinType.MASTERPASS_PIN) {
                stringResource(id = R.string.now_checkout_payment_masterpass_confirm_title)
            } else {
                stringResource(id = R.string.checkout_payment_masterpass_bank_verify)
            },
            modifier = Modifier.padding(bottom = 12.dp),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.H4
        )
        // The description and its highlighted part are chosen as a pair by the same type check, so
        // the bold span always belongs to the text it sits in.
        Text(
            text = toBold(
                text = if (type == MasterPassPinType.MASTERPASS_PIN) {
                    stringResource(id = R.string.checkout_payment_masterpass_confirm_desc)
                } else {
                    stringResource(id = R.string.checkout_payment_masterpass_bank_desc)
                },
                highlight = if (type == MasterPassPinType.MASTERPASS_PIN) {
                    stringResource(id = R.string.checkout_payment_masterpass_confirm_desc_highlight)
                } else {
                    stringResource(id = R.string.checkout_payment_masterpass_bank_desc_highlighted)
                }
            ),
            modifier = Modifier.padding(bottom = 16.dp),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.P14
        )

        // A null timer counts as not finished, so without a timer neither the banner nor the
        // clickable resend link appears.
        if (timer?.isFinished == true) {
            if (state.value) {
                // Remembered without keys, so the same lambda survives recomposition. Setting the
                // flag false hides the banner even while the timer stays finished.
                val onClose = remember { { state.value = false } }
                Column(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .drawBehind { drawRect(EvmerelColors.marigold) }
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.checkout_payment_masterpass_confirm_alert),
                            style = EvmerelTypography.P14
                        )
                        Icon(
                            painter = painterResource(EvmerelIcons.BI_CLOSE_BOLD.id),
                            contentDescription = stringResource(id = R.string.checkout_payment_masterpass_confirm_alert_content_desc),
                            modifier = Modifier
                                .size(22.dp)
                                .clickable(onClick = onClose),
                            tint = EvmerelColors.white
                        )
                    }
                    // Keyed on onClickResend, so a new callback from the caller replaces the
                    // cached lambda instead of calling a stale one.
                    val onResend = remember(onClickResend) {
                        {
                            onClickResend()
                            state.value = true
                        }
                    }
                    Text(
                        text = stringResource(id = R.string.checkout_payment_masterpass_confirm_resend),
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable(onClick = onResend),
                        style = EvmerelTypography.P14,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
        // Spacer with only bottom padding, so it adds 8dp of vertical gap above the input field.
        Spacer(modifier = Modifier.padding(bottom = 8.dp))
        // inflatedView stores the created view in editText, which the confirm button needs.
        // isError carries the last validation result, so a failed check is shown on the field.
        MasterPassOtpEditText(
            hint = if (type == MasterPassPinType.MASTERPASS_PIN) {
                stringResource(id = R.string.checkout_payment_masterpass_confirm_hint)
            } else {
                stringResource(id = R.string.checkout_now_payment_masterpass_hint_bank_code)
            },
            placeHolder = "",
            isError = validationState.value,
            inflatedView = {
                editText = it
            }
        )
        // The press only acts when the input view exists. Before inflation editText is null, so
        // validation is skipped and verify is not called. After inflation, checkOtp runs on every
        // press and its result replaces validationState, and verify fires only when that result is
        // OK.
        EvmerelButtons.CustomColorButton(
            text = if (type == MasterPassPinType.MASTERPASS_PIN) {
                stringResource(id = R.string.checkout_payment_masterpass_confirm_button)
            } else {
                stringResource(id = R.string.checkout_payment_masterpass_apply_bank_code)
            },
            textColor = EvmerelColors.darkest,
            backgroundColor = EvmerelColors.bnGreen,
            buttonWidth = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(vertical = 16.dp),
            onClick = {
                if (editText != null) {
                    // The double-bang is safe from a null crash here only because the surrounding
                    // null check on the same state-backed variable comes first.
                    validationState.value = editText!!.checkOtp()
                }
                if (validationState.value == MasterPassInputValidation.OK && editText != null) {
                    onClickVerify(editText!!)
                }
            }
        )

        // The bottom padding is applied before the optional clickable, so the click area includes
        // that padding.
        val bottomModifier = Modifier.padding(bottom = 22.dp)
        // The resend link below accepts taps only once the timer has finished. Before that it gets
        // a plain Modifier and ignores taps.
        val resendModifier = if (timer?.isFinished == true) {
            val onResendClick = remember(onClickResend) {
                {
                    onClickResend()
                    // Unlike the banner's resend, this sets the flag false, so resending from the
                    // bottom link also hides the banner.
                    state.value = false
                }
            }
            Modifier.clickable(onClick = onResendClick)
        } else {
            Modifier
        }
        val resendTextModifier = bottomModifier.then(resendModifier)
        // The label is formatted with the timer's remaining time through getSafe. Its colour
        // switches from medium to veryPeri once the timer finishes, matching the moment the link
        // becomes clickable.
        Text(
            text = stringResource(
                id = R.string.checkout_payment_masterpass_resend_verification_code,
                getSafe(timer?.time)
            ),
            modifier = resendTextModifier,
            color = if (timer?.isFinished == true) {
                EvmerelColors.veryPeri
            } else {
                EvmerelColors.medium
            },
            style = EvmerelTypography.P16,
            textDecoration = TextDecoration.Underline
        )
    }
}

/**
 * Renders the body inside 16dp horizontal padding, standing in for the padding the sheet would
 * otherwise give.
 */
@Composable
private fun MasterPassOtpPreview() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed MASTERPASS_PIN type and no-op callbacks, so only the PIN wording is shown. Whether
        // the banner appears depends on the default Timer state.
        MasterPassOtp(
            type = MasterPassPinType.MASTERPASS_PIN,
            timer = EvmerelTimer.Timer(),
            onClickVerify = { },
            onClickResend = { }
        )
    }
}
