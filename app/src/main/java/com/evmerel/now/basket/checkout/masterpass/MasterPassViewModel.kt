/*
 * Drives a card-payment flow screen: user actions arrive through onTriggerAction, which either
 * starts a use-case request, updates screen state or navigates. Results of the card requests come
 * back in handleMasterPass, which branches on the model type: the card list is stored in state,
 * while register, validation and link results go through handleActionTypes to either leave the
 * screen or open the OTP sheet with a countdown. The injected timer is shared across these paths:
 * started when the sheet opens, reset after a resend, stopped on dismiss, and exposed to the UI
 * through getTimer.
 */
package com.evmerel.now.basket.checkout.masterpass

import com.evmerel.now.basket.domain.model.payment.MasterPassCards
import com.evmerel.now.basket.domain.model.payment.MasterPassLinkUIModel
import com.evmerel.now.basket.domain.model.payment.MasterPassRegisterUIModel
import com.evmerel.now.basket.domain.model.payment.MasterPassResendUIModel
import com.evmerel.now.basket.domain.model.payment.MasterPassValidationUIModel
import com.evmerel.now.basket.domain.model.payment.WebContentUIModel
import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassCardsUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassLinkUserUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassRegisterUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassResendUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassValidationUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetWebContentUseCase
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.service.timer.EvmerelTimer
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.session.prefs.usecase.GetUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen state starts as a default MasterPassScreenState, and navigation and alerts go through the
 * same NavigationAndEffectService passed to the base class.
 */
@HiltViewModel
class MasterPassViewModel @Inject constructor(
    private val getMasterPassCardsUseCase: GetMasterPassCardsUseCase,
    private val getMasterPassRegisterUseCase: GetMasterPassRegisterUseCase,
    private val getMasterPassResendUseCase: GetMasterPassResendUseCase,
    private val getMasterPassValidationUseCase: GetMasterPassValidationUseCase,
    private val getWebContentUseCase: GetWebContentUseCase,
    private val getMasterPassLinkUserUseCase: GetMasterPassLinkUserUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val timer: EvmerelTimer,
    private val navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<MasterPassScreenState, MasterPassAction>(MasterPassScreenState(), navigationAndEffectService) {

    companion object {
        /**
         * Key passed to GetWebContentUseCase when the agreement is requested.
         */
        const val MASTER_PASS_WEB_CONTENT = "masterpass-kullanim-sartlari-app"
    }

    /**
     * Each action maps to exactly one branch; card operations use sendMasterPassRequest, while the
     * agreement uses sendRequest, so its result lands in handleSuccess rather than
     * handleMasterPass.
     */
    override fun onTriggerAction(action: MasterPassAction) {
        when (action) {
            is MasterPassAction.OnLoadCards -> {
                sendMasterPassRequest {
                    getMasterPassCardsUseCase()
                }
            }

            is MasterPassAction.OnLoadCustomerPhone -> {
                // The user may be null, so the safe call yields a null phone that is handed to
                // getSafe before being stored.
                val user = getUserUseCase()
                setState {
                    copy(
                        customerPhone = getSafe(user?.formattedPhone())
                    )
                }
            }

            is MasterPassAction.OnDismissTimer -> {
                // The countdown is stopped before the sheet is hidden so it does not keep running
                // once showOtpSheet is null.
                timer.stopTimer()
                setState {
                    copy(
                        showOtpSheet = null
                    )
                }
            }

            is MasterPassAction.OnClickMasterPassCardSave -> {
                sendMasterPassRequest {
                    // Form fields are passed positionally, so their order must match the Params
                    // constructor.
                    getMasterPassRegisterUseCase(
                        params = GetMasterPassRegisterUseCase.Params(
                            action.cardNumber,
                            action.expireDate,
                            action.cardName,
                            action.cardHolderName,
                            action.cvv,
                            action.checkbox
                        )
                    )
                }
            }

            is MasterPassAction.OnClickResendMasterPassOtp -> {
                // A successful resend restarts the running countdown in handleMasterPass instead
                // of opening a new sheet.
                sendMasterPassRequest { getMasterPassResendUseCase() }
            }

            is MasterPassAction.OnClickMasterPassOtpVerify -> {
                sendMasterPassRequest {
                    // The entered code is sent as-is; whether it passed is decided from the
                    // returned model in handleActionTypes.
                    getMasterPassValidationUseCase(params = GetMasterPassValidationUseCase.Params(action.otp))
                }
            }

            is MasterPassAction.OnClickAddMasterPassPayment -> {
                navigationAndEffectService.navController.navigateToMasterPassAddCard()
            }

            is MasterPassAction.OnClickMasterPassAgreement -> {
                sendRequest {
                    getWebContentUseCase(
                        params = GetWebContentUseCase.Params(MASTER_PASS_WEB_CONTENT)
                    )
                }
            }

            is MasterPassAction.OnSelectMasterPassCard -> {
                // Hand the chosen card back to the previous screen before leaving
                navigationAndEffectService.navController.previousBackStackEntry?.savedStateHandle?.set(
                    "selection",
                    action.selection
                )
                // Runs after the selection is stored, so the previous screen finds the value when
                // it resumes.
                navigationAndEffectService.navController.navigateUp()
            }

            is MasterPassAction.OnClickLinkedMasterPassAccount -> {
                sendMasterPassRequest {
                    getMasterPassLinkUserUseCase()
                }
            }
        }
    }

    /**
     * Only WebContentUIModel is matched, and its branch does nothing; other types fall through
     * without any effect.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is WebContentUIModel -> {
                // Web content result is not handled here
            }
        }
    }

    override fun <T> handleMasterPass(data: T) {
        when (data) {
            is MasterPassCards -> {
                // An error shows an alert but does not stop the card list from being written, so
                // the list is stored even when error is set.
                data.error?.let { sendErrorAlert(error = it) }
                setState {
                    copy(
                        masterPassCards = data.cardList
                    )
                }
            }

            is MasterPassRegisterUIModel -> {
                data.apply {
                    handleActionTypes(
                        isSuccess = isSuccess,
                        actionType = actionType,
                        error = error
                    )
                }
            }

            is MasterPassResendUIModel -> {
                // The timer is reset whether or not the resend reported an error.
                data.error?.let { sendErrorAlert(error = it) }
                timer.resetTimer()
            }

            is MasterPassValidationUIModel -> {
                data.apply {
                    handleActionTypes(
                        isSuccess = isSuccess,
                        actionType = actionType,
                        error = error
                    )
                }
            }

            is MasterPassLinkUIModel -> {
                // The link result always passes isSuccess = false, so it never navigates up. It
                // always stores its actionType as showOtpSheet and starts the countdown, and
                // it shows an alert when error is set.
                data.apply {
                    handleActionTypes(
                        isSuccess = false,
                        actionType = actionType,
                        error = error
                    )
                }
            }

            else -> {
                // Types not matched above are left to the base class handling.
                super.handleMasterPass(data = data)
            }
        }
    }

    /**
     * For example, isSuccess = true with error "x" shows an alert and then navigates up; isSuccess
     * = null with an actionType stores that actionType as showOtpSheet and starts the countdown.
     */
    private fun handleActionTypes(
        isSuccess: Boolean?,
        actionType: MasterPassPinType?,
        error: String?
    ) {
        // The alert is sent before the branch, so an error is shown on both the success and the
        // OTP paths.
        error?.let { sendErrorAlert(error = it) }
        // Only an explicit true counts as success; false and null both open the OTP sheet.
        if (isSuccess == true) {
            navigationAndEffectService.navController.navigateUp()
        } else {
                setState {
                    copy(
                        showOtpSheet = actionType
                    )
                }
                // Started after the state update, so the countdown begins with the sheet already
                // requested.
                timer.setCountDownTimer()
            }
    }

    /**
     * Every error in this screen is shown the same way, as an error alert at the top.
     */
    private fun sendErrorAlert(error: String) {
        navigationAndEffectService.onViewEffect(
            ViewEffect.ShowAlert(
                alertType = AlertType.ERROR,
                position = AlertPosition.TOP,
                message = getSafe(error)
            )
        )
    }

    /**
     * Returns the timer's own flow so the UI observes the same countdown that this class starts,
     * resets and stops.
     */
    fun getTimer(): StateFlow<EvmerelTimer.Timer?> {
        return timer.timer
    }

}
