/*
 * Builds the screen's arguments from the saved navigation state.
 */
package com.evmerel.authentication.presentation.password.forgot

import androidx.lifecycle.SavedStateHandle

const val EMAIL = "email"

data class ForgotPasswordArgs(val email: String) {
    /**
     * Throws IllegalStateException if no email string is stored under EMAIL.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>(EMAIL)),
    )
}
