package com.evmerel.authentication.presentation.guest.checkout

import com.evmerel.ui.state.UIAction
import com.evmerel.ui.state.UIState

/** The guest checkout e-mail: showError when the e-mail already belongs to a member. */
data class GuestCheckoutState(
    val email: String? = null,
    val showError: Boolean = false,
) : UIState

sealed interface GuestCheckoutAction : UIAction {
    data class OnClickContinue(val email: String) : GuestCheckoutAction
}
