package com.evmerel.profile.presentation.userinfo.layout

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.components.utils.safeGet
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.userinfo.UserInfoScreenAction
import com.evmerel.profile.presentation.userinfo.UserInfoScreenAction.ChangePhoneClicked
import com.evmerel.profile.presentation.userinfo.UserInfoScreenAction.HideOtp
import com.evmerel.profile.presentation.userinfo.UserInfoScreenAction.OnUpdateUserInfoClicked
import com.evmerel.profile.presentation.userinfo.UserInfoScreenState
import com.evmerel.profile.presentation.userinfo.ext.AuthUtils
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.webview.WebViewScreen

// A changed phone number is verified by OTP first; otherwise the update is
// sent only when a field differs from the stored user or the name is invalid.
private fun submitAccountDetails(
    state: UserInfoScreenState,
    dispatch: (UserInfoScreenAction) -> Unit,
    showOtp: () -> Unit,
    context: Context,
    cellphoneNumber: MutableState<String>,
    isVerifyingPhone: MutableState<Boolean>,
    phoneChanged: MutableState<Boolean>,
    firstname: MutableState<String>,
    lastName: MutableState<String>,
    isOtpClosed: MutableState<Boolean>,
    mail: MutableState<String>,
    genderId: MutableIntState,
    birthDate: MutableState<String>,
    nameSurname: MutableState<String>
) {
    // The OTP path runs only while no verification is in progress; once isVerifyingPhone is true,
    // a changed number falls through to the update below instead.
    if (state.userModel?.cellPhone != cellphoneNumber.value && isVerifyingPhone.value != true) {
        phoneChanged.value = true
        // The two middle arguments are sent empty, and the stored number goes last so the old and
        // new numbers can be told apart.
        dispatch(
            ChangePhoneClicked(
                cellphoneNumber.value.getSafe(),
                "",
                "",
                state.userModel?.cellPhone.getSafe()
            )
        )
        // The sheet opens after the change request is dispatched, so it appears only once the
        // request has been sent.
        showOtp()
    } else if (firstname.value != state.userModel?.firstName || lastName.value != state.userModel?.lastName ||
        isOtpClosed.value != state.userModel?.isReceiveCampaignMessages || cellphoneNumber.value?.length == 11 || cellphoneNumber.value != state.userModel?.cellPhone || mail.value != state.userModel?.email ||
        genderId.intValue != state.userModel?.genderID || birthDate.value != "" && birthDate.value?.filter { it.isDigit() } != state.userModel?.birthday?.filter { it.isDigit() } || isOtpClosed.value != null && !AuthUtils.validateFullName(nameSurname.value.getSafe())
    ) {
        // When the birth date still equals the hint text, the stored birthday is sent instead.
        // This path sends the entered date unformatted.
        dispatch(
            OnUpdateUserInfoClicked(
                birthDate.value.getSafe().takeIf { it != context.getString(R.string.birtday_hint) }
                    ?: state.userModel?.birthday.getSafe(),
                cellphoneNumber.value.safeGet(), mail.value.safeGet(), firstname.value.safeGet(),
                genderId.intValue, lastName.value.safeGet(),
                isOtpClosed.value.getSafeFalse()
            )
        )
    }
}

@Composable
private fun accountOtpSection(
    state: UserInfoScreenState, dispatch: (UserInfoScreenAction) -> Unit,
    firstname: MutableState<String>,
    lastName: MutableState<String>,
    mail: MutableState<String>,
    gsm: MutableState<String>,
    genderId: MutableIntState,
    isOtpClosed: MutableState<Boolean>,
    birthDate: MutableState<String>, context: Context, close: () -> Unit
) {
    UserInfoOtpLayout(
        state ,dispatch,
        gsm.value.getSafe(),
        onOtpClosed = {
            accountOtpClosed(
                state, close, dispatch, context, firstname, lastName, mail,
                mobilePhoneNumber = gsm, genderId, isOtpClosed,
                birthDate
            )
        }
    )

}

/**
 * Runs when the OTP sheet closes, but only sends the update when state.hideOtp is true; otherwise
 * closing changes nothing.
 */
private fun accountOtpClosed(
    state: UserInfoScreenState, closeOtpSheet: () -> Unit,
    dispatch: (UserInfoScreenAction) -> Unit, context: Context,
    firstname: MutableState<String>, lastName: MutableState<String>, mail: MutableState<String>,
    mobilePhoneNumber: MutableState<String>, genderId: MutableIntState,
    isOtpClosed: MutableState<Boolean>, birthDate: MutableState<String>
) {
    if (state.hideOtp == true) {
        closeOtpSheet()
        // Unlike the direct submit, the entered birth date here is passed through
        // AuthUtils.formatDate. The hint text again falls back to the stored birthday.
        dispatch(
            OnUpdateUserInfoClicked(
                if (birthDate.value.getSafe() != context.getString(R.string.birtday_hint))
                    AuthUtils.formatDate(birthDate.value.getSafe())
                else state.userModel?.birthday.getSafe(),
                mobilePhoneNumber.value.safeGet(),
                mail.value.safeGet(), firstname.value.safeGet(), genderId.intValue,
                lastName.value.safeGet(),
                isOtpClosed.value.getSafeFalse()
            )
        )
        // Dispatched after the update so the hideOtp flag checked above can be cleared for the
        // next time the sheet closes.
        dispatch(HideOtp(false))
    }
}

@Composable
fun ShowDescriptionSheet(agreementDescription: String) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Adds a 16dp top gap before the agreement text.
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = agreementDescription, modifier = Modifier.padding(horizontal = 16.dp).fillMaxSize(), color = EvmerelColors.darkest)
    }
}

@Composable
fun ShowBottomSheet() {
    WebViewScreen(url = WebViewUrl.PrivacyPolicy.url)
}
