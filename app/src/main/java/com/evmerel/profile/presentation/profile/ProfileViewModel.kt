/*
 * Drives the profile screen: each screen action becomes a session change, an analytics event,
 * navigation or a request, and request results come back through the overridden success and fail
 * hooks. Loading the login copies the session user into state and requests an external system code
 * only when the user has none. A successful code fetch runs the load again, so state is re-read
 * from the session. A contact-form send ends in a top success alert that shows the returned
 * result.
 */
package com.evmerel.profile.presentation.profile

import com.evmerel.authentication.presentation.guest.account.navigateToGuestAccount
import com.evmerel.components.utils.getSafe
import com.evmerel.core.UIResponse
import com.evmerel.profile.domain.externalsystemcode.ExternalSystemCodeUIModel
import com.evmerel.profile.domain.externalsystemcode.ExternalSystemCodeUseCase
import com.evmerel.profile.domain.support.CrmContactUIModel
import com.evmerel.profile.domain.support.CrmContactUseCase
import com.evmerel.profile.presentation.event.LogoutEvent
import com.evmerel.profile.presentation.profile.events.CouponClickEvent
import com.evmerel.profile.presentation.profile.events.HelpButtonClickEvent
import com.evmerel.session.prefs.usecase.SetNowGuestAddressUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val crmContactUseCase: CrmContactUseCase,
    private val getExternalSystemCodeUseCase: ExternalSystemCodeUseCase,
    private val user: UserSession,
    private val setGuestAddressUseCase: SetNowGuestAddressUseCase,
) : StateViewModel<ProfileScreenState, ProfileScreenAction>(
    ProfileScreenState(),
    navigationAndEffectService,
) {

    override fun onTriggerAction(action: ProfileScreenAction) {
        when (action) {
            is ProfileScreenAction.OnLogoutClicked -> {
                // Logout ends the session first, then sends the logout event, resets the guest
                // address with a null value and finally navigates to the guest account screen.
                user.logout()
                LogoutEvent().send()
                setGuestAddressUseCase(SetNowGuestAddressUseCase.Params(null))
                navigationAndEffectService.navController.navigateToGuestAccount()
            }

            is ProfileScreenAction.OnLoadUserLogin -> {
                val model = user.invoke()
                setState { copy(userModel = model) }
                // Fetch the external system code only when the session doesn't have one yet
                if (model?.externalSystemCode.isNullOrEmpty()) {
                    // The outcome does not return here; it arrives later in handleSuccess or
                    // handleFail.
                    sendRequest { getExternalSystemCodeUseCase() }
                }
            }

            is ProfileScreenAction.OnContactFormSendClick -> {
                sendRequest { crmContactUseCase(CrmContactUseCase.Params(action.message)) }
            }

            is ProfileScreenAction.CouponClick -> {
                CouponClickEvent().send()
            }

            is ProfileScreenAction.HelpButtonClick -> {
                HelpButtonClickEvent().send()
            }
        }
    }

    /**
     * Failures of the external system code request are dropped without feedback, while every other
     * failure, such as the contact form, goes to the base handling.
     */
    override fun handleFail(errorData: UIResponse.FailError<*>) {
        when (errorData.model) {
            is ExternalSystemCodeUIModel -> {
                // NO OP
            }

            else -> super.handleFail(errorData)
        }
    }

    /**
     * Result types other than the two below are ignored.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is CrmContactUIModel -> {
                navigationAndEffectService.showAlert(
                    data.result.getSafe(),
                    AlertType.SUCCESS,
                    AlertPosition.TOP,
                    true
                )
            }

            is ExternalSystemCodeUIModel -> {
                // The returned model is not used; the load re-reads the session user into state.
                onTriggerAction(ProfileScreenAction.OnLoadUserLogin)
            }
        }
    }
}
