package com.evmerel.authentication.presentation.otp

import androidx.lifecycle.SavedStateHandle
import com.evmerel.ui.state.UIState

internal const val CHANGE_PHONE_EMAIL = "changePhoneEmail"
internal const val CHANGE_PHONE_PASSWORD = "changePhonePassword"
const val CHANGE_PHONE_ROUTE = "CHANGE_PHONE_ROUTE/{$CHANGE_PHONE_EMAIL}/{$CHANGE_PHONE_PASSWORD}"

/** The login being repeated with another phone number. */
internal data class ChangePhoneArgs(val email: String, val password: String) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>(CHANGE_PHONE_EMAIL)),
        checkNotNull(savedStateHandle.get<String>(CHANGE_PHONE_PASSWORD)),
    )
}

/** The answer of the login with the new phone: otpRequired sends the code to that phone. */
internal data class ChangePhoneScreenState(
    val email: String = "",
    val password: String = "",
    val otpRequired: Boolean = false,
    val refCode: String = "",
    val phone: String = "",
) : UIState

