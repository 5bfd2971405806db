/*
 * Screen state; success starts false and mirrors the change result.
 */
package com.evmerel.authentication.presentation.password.new_password

import com.evmerel.ui.state.UIState

data class NewPasswordScreenState(
    var success: Boolean = false
) : UIState
