package com.evmerel.authentication.presentation.register

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.evmerel.authentication.presentation.R
import com.evmerel.authentication.presentation.ext.AuthUtils
import com.evmerel.authentication.presentation.ext.validatePhoneNumberForBoolean
import com.evmerel.authentication.presentation.ext.validatePhoneNumberNotCompose
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.ui.topBar.AgreementSheetTopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * These accessors only read or write .value of the given state and do nothing else.
 */
private fun readFlag1(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag2(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag4(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag5(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readText7(state: androidx.compose.runtime.MutableState<String>): String = state.value

private fun readText10(state: androidx.compose.runtime.MutableState<String>): String = state.value

private fun readText13(state: androidx.compose.runtime.MutableState<String>): String = state.value

private fun readText16(state: androidx.compose.runtime.MutableState<String>): String = state.value

private fun readFlag19(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag20(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag22(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag23(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag25(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag26(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag28(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag29(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag31(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag32(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readCount34(state: androidx.compose.runtime.MutableState<Int>): Int = state.value

private fun writeCount35(state: androidx.compose.runtime.MutableState<Int>, value: Int) { state.value = value }

private fun readFlag37(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag38(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readText40(state: androidx.compose.runtime.MutableState<String>): String = state.value

private fun readText43(state: androidx.compose.runtime.MutableState<String>): String = state.value

private fun readFlag46_2(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag46_3(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag46_5(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag46_6(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag46_10(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag46_11(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag46_13(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag46_14(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag46_22(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag46_23(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag46_25(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag46_26(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun onPhoneChanged(
    context: Context,
    phoneText: MutableState<String>,
    showPhoneError: MutableState<Boolean>,
    value: String,
) {
    setText17(phoneText, value)
    // The phone error is only re-checked here once it is already showing. Typing can clear an
    // existing error but never raises one mid-entry.
    if (readFlag46_25(state = showPhoneError)) {
        writeFlag46_26(
            state = showPhoneError,
            value = validatePhoneNumberNotCompose(
                phoneNumber = readText16(state = phoneText),
                context = context,
            ).isNotEmpty(),
        )
    }
}

private fun onPhoneFocusChanged(
    context: Context,
    hasBeenFocused: MutableState<Boolean>,
    phoneText: MutableState<String>,
    showPhoneError: MutableState<Boolean>,
    focused: Boolean,
) {
    // Losing focus only validates if the field has been focused before. This keeps the initial
    // unfocused state from showing an error.
    if (focused) {
        writeFlag46_23(
            state = hasBeenFocused,
            value = true,
        )
    } else if (readFlag46_22(state = hasBeenFocused) && !focused) {
        writeFlag46_26(
            state = showPhoneError,
            value = validatePhoneNumberNotCompose(
                phoneNumber = readText16(state = phoneText),
                context = context,
            ).isNotEmpty(),
        )
    }
}

private fun openMembershipAgreement(
    title: String,
    context: Context,
    agreementSheetVisibility: MutableState<Boolean>,
    agreementSheetTitle: MutableState<String>,
    agreementSheetContent: MutableState<String>,
) {
    // All four agreement openers share one visibility, title and content state. Opening another
    // text replaces whatever the sheet was showing.
    writeFlag38(
        state = agreementSheetVisibility,
        value = true,
    )
    setText41(agreementSheetTitle, title)
    val agreementContent = context.getString(R.string.uyelik_sozlesmesi)
    setText44(agreementSheetContent, agreementContent)
}

private fun openConsentText(
    title: String,
    context: Context,
    agreementSheetVisibility: MutableState<Boolean>,
    agreementSheetTitle: MutableState<String>,
    agreementSheetContent: MutableState<String>,
) {
    writeFlag38(
        state = agreementSheetVisibility,
        value = true,
    )
    setText41(agreementSheetTitle, title)
    val agreementContent = context.getString(R.string.acik_riza_metni)
    setText44(agreementSheetContent, agreementContent)
}

private fun openGroupCompanies(
    title: String,
    context: Context,
    agreementSheetVisibility: MutableState<Boolean>,
    agreementSheetTitle: MutableState<String>,
    agreementSheetContent: MutableState<String>,
) {
    writeFlag38(
        state = agreementSheetVisibility,
        value = true,
    )
    setText41(agreementSheetTitle, title)
    val agreementContent = context.getString(R.string.evmerel_grup_sirketleri)
    setText44(agreementSheetContent, agreementContent)
}

private fun openCommercialConsent(
    title: String,
    context: Context,
    agreementSheetVisibility: MutableState<Boolean>,
    agreementSheetTitle: MutableState<String>,
    agreementSheetContent: MutableState<String>,
) {
    writeFlag38(
        state = agreementSheetVisibility,
        value = true,
    )
    setText41(agreementSheetTitle, title)
    val agreementContent = context.getString(R.string.ticari_iletisim_izni)
    setText44(agreementSheetContent, agreementContent)
}

private fun onCommercialConsentChanged(
    title: String,
    commercialConsentPermit: MutableState<Boolean>,
    agreementSheetTitle: MutableState<String>,
    checked: Boolean,
) {
    writeFlag29(
        state = commercialConsentPermit,
        value = checked,
    )
    // Toggling the checkbox also overwrites the sheet title, even though the sheet is not opened
    // here.
    setText41(agreementSheetTitle, title)
}

private fun validateAndSubmit(
    context: Context,
    onAction: (RegisterScreenAction) -> Unit,
    submitAttempted: MutableState<Boolean>,
    emailText: MutableState<String>,
    showEmailError: MutableState<Boolean>,
    nameText: MutableState<String>,
    showNameError: MutableState<Boolean>,
    phoneText: MutableState<String>,
    showPhoneError: MutableState<Boolean>,
    membershipAgreementPermit: MutableState<Boolean>,
    groupCompaniesConsentPermit: MutableState<Boolean>,
    membershipAgreementApproved: MutableState<Boolean>,
    commercialConsentPermit: MutableState<Boolean>,
) {
    // All three error flags are written before the overall check, so every invalid field is
    // highlighted at once rather than only the first.
    writeFlag23(
        state = submitAttempted,
        value = true,
    )
    val emailInvalid = !AuthUtils.isEmailValid(email = readText13(state = emailText))
    writeFlag46_14(
        state = showEmailError,
        value = emailInvalid,
    )
    // The result of AuthUtils.validateFullName is used as an "invalid" flag here. The name counts
    // as valid only when it returns false.
    val nameInvalid = AuthUtils.validateFullName(readText10(state = nameText))
    writeFlag46_6(
        state = showNameError,
        value = nameInvalid,
    )
    val phoneMessage = validatePhoneNumberNotCompose(
        phoneNumber = readText16(state = phoneText),
        context = context,
    )
    // A non-empty message from the phone validator means the number is invalid.
    val phoneInvalid = phoneMessage.isNotEmpty()
    writeFlag46_26(
        state = showPhoneError,
        value = phoneInvalid,
    )
    val fieldsValid =
        !AuthUtils.validateFullName(readText10(state = nameText)) &&
            AuthUtils.isEmailValid(readText13(state = emailText)) &&
            readFlag1(state = membershipAgreementPermit) &&
            readFlag4(state = groupCompaniesConsentPermit) &&
            validatePhoneNumberForBoolean(readText16(state = phoneText))

    // Besides the field checks, submission also requires membershipAgreementApproved and
    // commercialConsentPermit. If any of these is false, OnFieldError is sent instead.
    if (fieldsValid &&
        readFlag25(state = membershipAgreementApproved) &&
        readFlag28(state = commercialConsentPermit)
    ) {
        val fieldsStillValid =
            !AuthUtils.validateFullName(readText10(state = nameText)) &&
                AuthUtils.isEmailValid(readText13(state = emailText)) &&
                readFlag1(state = membershipAgreementPermit) &&
                readFlag4(state = groupCompaniesConsentPermit) &&
                validatePhoneNumberForBoolean(readText16(state = phoneText))

        if (fieldsStillValid) {
            if (!readFlag25(state = membershipAgreementApproved)) return
            if (!readFlag28(state = commercialConsentPermit)) return
            // Only the email is passed on. The other field values stay in this screen's state.
            onAction(
                RegisterScreenAction.CheckCustomerAlreadyRegistered(
                    email = readText13(state = emailText),
                ),
            )
        }
        return
    }
    onAction(RegisterScreenAction.OnFieldError)
}

@Composable
private fun registerSheetTopBar(
    scope: CoroutineScope,
    agreementSheetState: SheetState,
    agreementSheetTitle: MutableState<String>,
    agreementSheetVisibility: MutableState<Boolean>,
) {
    val title = readText43(state = agreementSheetTitle)
    // The lambda is remembered per scope and sheet state only. It keeps the visibility state it
    // captured on the first composition for those keys.
    val onSheetBack = remember(scope, agreementSheetState) {
        {
            launchSheetClose(scope, agreementSheetState, agreementSheetVisibility)
        }
    }
    AgreementSheetTopBar(
        title = title,
        onBack = onSheetBack,
    )
}

private fun launchSheetClose(
    scope: CoroutineScope,
    agreementSheetState: SheetState,
    agreementSheetVisibility: MutableState<Boolean>,
) {
    scope.launch {
        // hide() suspends until the sheet is hidden, so visibility is cleared only afterwards. If
        // the scope is cancelled first, the flag stays true.
        agreementSheetState.hide()
        writeFlag38(
            state = agreementSheetVisibility,
            value = false,
        )
    }
}

/**
 * A full name needs at least 5 characters after trimming and at least two space-separated parts.
 * For example, "Ali Veli" passes (name "Ali", surname "Veli"), while "Ab C" fails on length alone.
 */
private fun validateFullName(fullName: String): Boolean {
    val trimmed = fullName.trim()
    if (trimmed.length < 5) return false
    // Splitting on a single space keeps empty parts. "Ali  Veli" gives ["Ali", "", "Veli"], which
    // still counts as two or more parts, and the surname is taken from the last part.
    val parts = trimmed.split(" ")
    if (parts.size < 2) return false
    val name = parts.getOrNull(0).orEmpty()
    val nameOk = validateName(name)
    // After trimming, the last part cannot be empty, so with two or more parts the surname is
    // always non-null and non-empty.
    val surname = getSurname(trimmed)
    val surnameOk = safeGetFalse(surname?.isNotEmpty())
    return nameOk && surnameOk
}

private fun getSurname(fullName: String): String? {
    val trimmed = fullName.trim()
    val parts = trimmed.split(" ")
    // Returns the last part, so "Ali Can Veli" yields "Veli". A single word yields null.
    return if (parts.size > 1) parts.getOrNull(parts.size - 1) else null
}

private fun validateSurname(surname: String): Boolean {
    if (surname.length < 2) return false
    return surname.none { it.isDigit() }
}

/**
 * Only length (at least 2) and the absence of digits are checked. Punctuation and other symbols
 * pass.
 */
private fun validateName(name: String): Boolean {
    if (name.length < 2) return false
    return name.none { it.isDigit() }
}
