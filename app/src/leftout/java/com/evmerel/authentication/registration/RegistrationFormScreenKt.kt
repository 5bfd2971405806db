/*
 * Holds the state accessors and event helpers behind a Compose registration form: one-line
 * functions read or write MutableState holders, and larger helpers combine them into
 * RegisterScreenAction values sent to a callback. The submit helper marks the form as submitted,
 * checks the fields and sends either a register action carrying the field values or a
 * missing-field error. The sheet helpers toggle an agreement bottom sheet and build its top bar,
 * whose close button hides the SheetState in a coroutine before clearing the visibility flag.
 * ShowDescriptionSheet renders the agreement text as HTML inside a WebView.
 */
package com.evmerel.authentication.registration

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evmerel.authentication.ext.AuthUtils
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.login.R
import com.evmerel.now.core.ui.component.topBar.AgreementSheetTopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each getter reads the holder's value when it is called rather than capturing it, so a composable
 * that calls it picks up the newest value and subscribes to later changes.
 */
private fun registrationFormScreenLambda1(fullName: MutableState<String>): String = fullName.value!!

private fun registrationFormScreenLambda4(firstName: MutableState<String>): String = firstName.value!!

private fun registrationFormScreenLambda7(lastName: MutableState<String>): String = lastName.value!!

private fun registrationFormScreenLambda10(email: MutableState<String>): String = email.value!!

/**
 * The value is a position in a choice list and is passed unchanged as selectedGender in the
 * register action.
 */
private fun registrationFormScreenLambda13(selectedIndex: MutableIntState): Int = selectedIndex.value

private fun registrationFormScreenLambda16(password: MutableState<String>): String = password.value!!

private fun registrationFormScreenLambda19(confirmPassword: MutableState<String>): String = confirmPassword.value!!

private fun registrationFormScreenLambda22(submitted: MutableState<Boolean>): Boolean = submitted.value!!

/**
 * The setter pairs with the getter above; the submit helper calls it with true.
 */
private fun registrationFormScreenLambda23(submitted: MutableState<Boolean>, z: Boolean) {
    submitted.value = z
}

private fun registrationFormScreenLambda25(displayName: MutableState<String>): String = displayName.value!!

private fun registrationFormScreenLambda28(sheetTitle: MutableState<String>): String = sheetTitle.value!!

private fun registrationFormScreenLambda31(termsAccepted: MutableState<Boolean>): Boolean = termsAccepted.value!!

private fun registrationFormScreenLambda32(termsAccepted: MutableState<Boolean>, z: Boolean) {
    termsAccepted.value = z
}

private fun registrationFormScreenLambda34(countryCode: MutableState<String>): String = countryCode.value!!

private fun registrationFormScreenLambda37(passwordVisible: MutableState<Boolean>): Boolean = passwordVisible.value!!

internal fun registrationFormScreenLambda38(passwordVisible: MutableState<Boolean>, z: Boolean) {
    passwordVisible.value = z
}

private fun registrationFormScreenLambda40(smsOptIn: MutableState<Boolean>): Boolean = smsOptIn.value!!

private fun registrationFormScreenLambda41(smsOptIn: MutableState<Boolean>, z: Boolean) {
    smsOptIn.value = z
}

private fun registrationFormScreenLambda43(sheetVisible: MutableState<Boolean>): Boolean = sheetVisible.value!!

private fun registrationFormScreenLambda44(sheetVisible: MutableState<Boolean>, z: Boolean) {
    sheetVisible.value = z
}

private fun registrationFormScreenLambda47_0_0_0_0(
    onAction: (RegisterScreenAction) -> Unit,
    sheetVisible: MutableState<Boolean>
) {
    // The sheet flag is inverted (true becomes false and false becomes true), and then
    // ClearErrorMessage is sent, so every toggle also clears the error state.
    registrationFormScreenLambda44(sheetVisible, !registrationFormScreenLambda43(sheetVisible))
    onAction(RegisterScreenAction.ClearErrorMessage)
}

@Composable
private fun registrationFormScreenLambda47_0_11(
    scope: CoroutineScope,
    sheetState: SheetState,
    sheetTitle: MutableState<String>,
    sheetVisible: MutableState<Boolean>
) {
    val title = registrationFormScreenLambda28(sheetTitle)
    // The close lambda is remembered with scope and sheetState as keys and is rebuilt only when
    // one of them changes; sheetVisible is not a key, so the lambda keeps the holder from the
    // first composition.
    val function = remember(scope, sheetState) {
        { registrationFormScreenLambda47_0_11_0_0(scope, sheetState, sheetVisible) }
    }
    AgreementSheetTopBar(
        title = title,
        onCloseClick = function
    )
}

private fun registrationFormScreenLambda47_0_11_0_0(
    scope: CoroutineScope,
    sheetState: SheetState,
    sheetVisible: MutableState<Boolean>
) {
    // hide() suspends until the sheet has finished hiding, and the flag is set to false only after
    // it returns. If the coroutine is cancelled during hide(), the assignment is skipped and the
    // flag stays true.
    scope.launch {
        sheetState.hide()
        sheetVisible.value = false
    }
}

private fun registrationFormScreenLambda47_0_18_0(
    function: (RegisterScreenAction) -> Unit,
    emailOptIn: Boolean,
    context: Context,
    submitted: MutableState<Boolean>,
    fullName: MutableState<String>,
    email: MutableState<String>,
    password: MutableState<String>,
    confirmPassword: MutableState<String>,
    termsAccepted: MutableState<Boolean>,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    selectedIndex: MutableIntState,
    smsOptIn: MutableState<Boolean>
) {
    // Submitted is set to true before validation, so it is true even when the missing-field error
    // is sent.
    registrationFormScreenLambda23(submitted, true)

    // The conditions short-circuit from left to right: validateFullName must return false, the
    // email must be valid, both password fields must be non-empty and the terms must be accepted.
    // For example, an empty confirmPassword fails the check and sends ShowMissingFieldError.
    if (
        !AuthUtils.validateFullName(registrationFormScreenLambda1(fullName)) &&
        AuthUtils.isEmailValid(registrationFormScreenLambda10(email)) &&
        registrationFormScreenLambda16(password) != "" &&
        registrationFormScreenLambda19(confirmPassword) != "" &&
        registrationFormScreenLambda31(termsAccepted)
    ) function(
        RegisterScreenAction.OnRegisterButtonClick(
            firstName = registrationFormScreenLambda4(firstName),
            lastName = registrationFormScreenLambda7(lastName),
            email = registrationFormScreenLambda10(email),
            password = registrationFormScreenLambda16(password),
            confirmPassword = registrationFormScreenLambda19(confirmPassword),
            selectedGender = registrationFormScreenLambda13(selectedIndex),
            emailOptIn = emailOptIn,
            smsOptIn = registrationFormScreenLambda40(smsOptIn)
        )
    ) else function(RegisterScreenAction.ShowMissingFieldError(message = context.getString(R.string.register_missing_field_error)))
}

@Composable
fun ShowDescriptionSheet(agreementDescription: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(EvmerelColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // AndroidView runs factory only when it first creates the WebView, and no update block is
        // given, so a later change to agreementDescription does not reload the page.
        AndroidView(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    // A plain WebViewClient makes link navigation load inside this WebView and
                    // does not hand the link to another app.
                    webViewClient = WebViewClient()
                    loadDataWithBaseURL(
                        "",
                        agreementDescription,
                        "text/html",
                        "UTF-8",
                        ""
                    )
                }
            })
    }
}
