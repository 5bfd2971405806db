/*
 * Shows the MasterPass saved-card prompt at checkout: an icon, a heading, a message that includes
 * the customer's phone, and a button to link the account. The screen keeps no logic of its own.
 * Every button and sheet event except back becomes a MasterPassAction passed to onAction, and the
 * caller answers by supplying a new MasterPassScreenState. The top bar is not drawn in this layout
 * but placed in the caller's header slot. When the state carries an OTP sheet value, the sheet is
 * drawn as well.
 */
package com.evmerel.now.basket.checkout.masterpass.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.checkout.masterpass.MasterPassAction
import com.evmerel.now.basket.checkout.masterpass.MasterPassScreenState
import com.evmerel.now.basket.checkout.masterpass.layouts.sheet.MasterPassOtpSheet
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.core.ui.service.timer.EvmerelTimer

@Composable
fun SavedCardAlertScreen(
    header: MutableState<@Composable () -> Unit>?,
    state: MasterPassScreenState,
    timer: EvmerelTimer.Timer?,
    onAction: (MasterPassAction) -> Unit,
    onClickBack: () -> Unit,
) {
    // The top bar is remembered once and handed to the hosting screen's header slot.
    val topBar by remember {
        // The state holds a composable lambda rather than a value, so the hosting screen can call
        // it later inside its own top-bar area.
        mutableStateOf<@Composable () -> Unit>({
            EvmerelTopBar(
                title = stringResource(id = R.string.checkout_payment_masterpass_saved_card_title),
                onLeftClick = { onClickBack() },
            )
        })
    }
    // This runs on every recomposition; when header is null, as in the preview, the top bar is
    // built but never shown.
    header?.value = topBar

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Color.Unspecified turns off tinting, so the drawable keeps its own colors.
        Icon(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp),
            painter = painterResource(id = R.drawable.ic_masterpass),
            contentDescription = stringResource(id = R.string.checkout_payment_masterpass_saved_card_content_desc),
            tint = Color.Unspecified,
        )
        Text(
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                ),
            text = stringResource(id = R.string.checkout_payment_masterpass_have_saved_card),
            style = EvmerelTypography.h5,
            color = EvmerelColors.darkest,
        )
        // The phone number from state is passed as the format argument of the string resource, so
        // the text changes whenever customerPhone changes.
        Text(
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
            text =
                stringResource(
                    id = R.string.now_checkout_payment_masterpass_have_saved_card_desc,
                    state.customerPhone,
                ),
            style = EvmerelTypography.p14,
            color = EvmerelColors.darkest,
        )
        // Clicking only sends OnClickLinkedMasterPassAccount; any OTP sheet that follows appears
        // only when the caller sets showOtpSheet in the state it passes back.
        EvmerelButtons.CustomColorButton(
            text = stringResource(id = R.string.checkout_payment_masterpass_have_saved_card_button),
            textColor = EvmerelColors.white,
            backgroundColor = EvmerelColors.cinnabar,
            contentPadding = PaddingValues(horizontal = 16.dp),
            width = EvmerelButtonWidth.MatchParent,
            onClick = {
                onAction(MasterPassAction.OnClickLinkedMasterPassAccount)
            },
        )
    }

    // The sheet exists only while showOtpSheet is non-null, and that value is passed to the sheet
    // as its type. The timer is passed along as it is, even when null. Verify forwards the entered
    // OTP text, and dismissing the sheet sends OnDismissTimer, so clearing the sheet is left to
    // the caller.
    state.showOtpSheet?.let { masterPassOtpSheetState ->
        MasterPassOtpSheet(
            type = masterPassOtpSheetState,
            timer = timer,
            onClickVerify = { otpText ->
                onAction(MasterPassAction.OnClickMasterPassOtpVerify(otpText))
            },
            onClickResend = {
                onAction(MasterPassAction.OnClickResendMasterPassOtp)
            },
            onDismiss = {
                onAction(MasterPassAction.OnDismissTimer)
            },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SavedCardAlertPreview() {
    // Passing a null header skips the top-bar slot, and the sample phone fills the description
    // text so the layout can be checked without real data.
    SavedCardAlertScreen(
        header = null,
        state =
            MasterPassScreenState(
                customerPhone = "+90 500 000 00 00",
            ),
        onAction = {},
        timer = EvmerelTimer.Timer(),
        onClickBack = {},
    )
}
