/*
 * The flow keeps the e-mail in state between the two steps. onTriggerAction stores it and starts
 * the member check. handleSuccess later reads it back from currentState to build the delivery
 * route, so the state update must come before the request.
 */
package com.evmerel.authentication.presentation.guest.checkout

import android.net.Uri
import com.evmerel.authentication.domain.register.CheckCustomerAlreadyRegisteredUIModel
import com.evmerel.authentication.domain.register.CheckCustomerAlreadyRegisteredUseCase
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Continue checks the e-mail against the members: a member's e-mail shows the login / password
 * reset hint, any other goes on to the guest delivery address with the e-mail.
 */
@HiltViewModel
class GuestCheckoutViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val checkCustomerAlreadyRegisteredUseCase: CheckCustomerAlreadyRegisteredUseCase,
) : StateViewModel<GuestCheckoutState, GuestCheckoutAction>(
    initialState = GuestCheckoutState(),
    navigationAndEffectService = navigationAndEffectService
) {

    override fun onTriggerAction(action: GuestCheckoutAction) {
        when (action) {
            is GuestCheckoutAction.OnClickContinue -> {
                // Clears any earlier error, so a resubmit hides the hint until the new answer
                // arrives.
                setState { copy(email = action.email, showError = false) }
                sendRequest {
                    checkCustomerAlreadyRegisteredUseCase(CheckCustomerAlreadyRegisteredUseCase.Params(action.email))
                }
            }
        }
    }

    override fun <T> handleSuccess(data: T) {
        // Results of any other type are ignored.
        if (data is CheckCustomerAlreadyRegisteredUIModel) {
            if (data.result) {
                setState { copy(showError = true) }
            } else {
                navigationAndEffectService.navController.navigate(GUEST_DELIVERY_ROUTE + Uri.encode(currentState.email.orEmpty()))
            }
        }
    }
}
