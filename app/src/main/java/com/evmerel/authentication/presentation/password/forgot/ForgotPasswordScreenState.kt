/*
 * State for the screen: success stays null until a reset request succeeds.
 */
package com.evmerel.authentication.presentation.password.forgot

import com.evmerel.ui.state.UIState

data class ForgotPasswordScreenState(
    val success: Boolean? = null,
    val error: String? = null,
) : UIState
