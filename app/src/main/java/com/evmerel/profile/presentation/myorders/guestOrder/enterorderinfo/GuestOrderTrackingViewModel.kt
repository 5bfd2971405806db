/*
 * Runs a guest order-tracking screen: it keeps the typed email and order code, validates them,
 * asks for a one-time code, then checks that code to fetch the order details. UI actions come in
 * through onTriggerAction and change state only through setState. Requests go through sendRequest,
 * and the overridden handleSuccess and handleFailure hooks sort the results by type. A successful
 * send opens the verify sheet and stores the returned reference code, which verifyOtp later sends
 * along with the typed code. Fetched order details leave as a one-shot navigation event on
 * eventFlow.
 */
package com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo

import androidx.lifecycle.viewModelScope
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.EvmerelModel
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.profile.domain.myorders.model.OrderDetailUIModel
import com.evmerel.profile.domain.myorders.model.guestordertracking.OtpResult
import com.evmerel.profile.domain.myorders.model.toOrderDetailUIModelShare
import com.evmerel.profile.domain.myorders.usecase.guestordertracking.GuestCustomerOrderDetailsWithCheckOTPUseCase
import com.evmerel.profile.domain.myorders.usecase.guestordertracking.GuestCustomerOrderDetailsWithSendOTPUseCase
import com.evmerel.now.profile.userinfo.ext.AuthUtils
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GuestOrderTrackingViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val guestCustomerOrderDetailsWithSendOTPUseCase: GuestCustomerOrderDetailsWithSendOTPUseCase,
    private val guestCustomerOrderDetailsWithCheckOTPUseCase: GuestCustomerOrderDetailsWithCheckOTPUseCase
) : StateViewModel<GuestOrderTrackingState, GuestOrderTrackingActions>(GuestOrderTrackingState(), navigationAndEffectService) {

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting eventFlow is
     * dropped, so the screen must already be collecting when navigation fires.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()
    override fun onTriggerAction(action: GuestOrderTrackingActions) {
        when (action) {
            is GuestOrderTrackingActions.SetEmailValue -> setState {
                copy(
                    email = action.value
                )
            }

            is GuestOrderTrackingActions.SetOrderCodeValue -> setState {
                copy(
                    orderCode = action.value
                )
            }

            GuestOrderTrackingActions.SendOtp -> sendOtp()
            // Closing the sheet only hides it and keeps refCode, otpValue and any error, so
            // reopening it shows the earlier input.
            GuestOrderTrackingActions.VerifyOtpActions.OnCloseVerifyOtpSheet -> setState {
                copy(
                    verifyOtpState = verifyOtpState.copy(
                        isOtpSheetVisible = false
                    )
                )
            }

            GuestOrderTrackingActions.VerifyOtpActions.ClearError -> setState {
                copy(
                    verifyOtpState = verifyOtpState.copy(
                        isError = false,
                        errorMessage = null
                    )
                )
            }


            is GuestOrderTrackingActions.VerifyOtpActions.SetOtpValue -> setState {
                copy(
                    verifyOtpState = viewState.value.verifyOtpState.copy(
                        otpValue = action.value,
                        isError = false
                    )
                )
            }


            is GuestOrderTrackingActions.ValidateEmail -> setState {
                copy(
                    isEmailValidationActive = action.isActive,
                    isEmailError = if (viewState.value.isEmailValidationActive.not() && action.isActive.not()) {
                        viewState.value.isEmailError
                    } else {
                        viewState.value.email.safeGet().isEmpty() || AuthUtils.isEmailValid(viewState.value.email.safeGet()).not()
                    }
                )
            }

            is GuestOrderTrackingActions.ValidateOrderCode -> setState {
                copy(
                    isOrderCodeValidationActive = action.isActive,
                    isOrderCodeError = if (viewState.value.isOrderCodeValidationActive.not() && action.isActive.not()) {
                        viewState.value.isOrderCodeError
                    } else {
                        if (viewState.value.orderCode.safeGet().isEmpty()) {
                            true
                        } else {
                            // an order code needs at least 9 characters
                            viewState.value.orderCode?.length.safeGetZero() < 9
                        }
                    }
                )
            }


            // Resending reuses sendOtp, so the inputs are validated again and a successful reply
            // replaces the stored refCode and phone number.
            GuestOrderTrackingActions.VerifyOtpActions.ResendOtp -> sendOtp()
            // Verification runs no input check and does not set isLoading; it sends whatever
            // refCode and otpValue are in state.
            GuestOrderTrackingActions.VerifyOtpActions.VerifyOtp -> verifyOtp()
        }
    }

    /**
     * Results of any other type are ignored here.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is OtpResult -> handleSendOtpResult(data)
            is OrderDetailUIModel -> handleOrderDetailsResult(data)
        }
    }

    override fun <F> handleFailure(state: F) {
        sendLog(TimberLogs.OrderDetailError, "handleFailure", "data= $state")
        // Loading is cleared first for every kind of failure, before the type-specific handling
        // below.
        setState {
            copy(
                isLoading = false
            )
        }
        when (state) {
            is UIResponse.FailError<*> -> handleErrorStatesByModel(state.model, state)
            is UIResponse.ApiError<*> -> handleError(state.errorData)
            is UIResponse.UIModelParseException -> {
                reportToCrashlytics(state.exception)
                sendLog(
                    TimberLogs.CheckoutError,
                    "handleFailure",
                    "UIModelParseException:${state.exception.message.getSafe()}"
                )
            }

            is UIResponse.NetworkError -> {}
            is UIResponse.UnknownError -> {
                state.error?.let { reportToCrashlytics(it) }
                sendLog(
                    TimberLogs.CheckoutError,
                    "handleFailure",
                    "UnknownError:${state.error?.message.getSafe()}"
                )

            }
        }
    }

    /**
     * A FailError carrying an OrderDetailUIModel shows that model's message on the verify sheet.
     * Any other model goes to handleFail and only raises the sheet's error flag, with no message.
     */
    fun <T> handleErrorStatesByModel(model: T, errorData: UIResponse.FailError<*>) {
        when (model) {
            is OrderDetailUIModel -> setState {
                copy(
                    verifyOtpState = viewState.value.verifyOtpState.copy(
                        isError = true,
                        errorMessage = (model as EvmerelModel).message
                    )
                )
            }

            else -> {
                handleFail(errorData)
                setState {
                    copy(
                        verifyOtpState = viewState.value.verifyOtpState.copy(
                            isError = true
                        )
                    )
                }
            }
        }

    }

    private fun handleOrderDetailsResult(result: OrderDetailUIModel) {
        // The share model is built with the email from state, or an empty string when the email is
        // null.
        onTriggerUiEvent(UiEvent.NavigateToOrderDetail(
            result.toOrderDetailUIModelShare(userMail = viewState.value.email ?: "")
        ))
    }

    private fun handleSendOtpResult(result: OtpResult) {
        // The sheet opens only when a reference code came back. Otherwise only loading is cleared.
        if (result.refCode.isNullOrEmpty().not()) {
            setState {
                copy(
                    verifyOtpState = verifyOtpState.copy(
                        isOtpSheetVisible = true,
                        phoneNumber = result.phoneNumber,
                        refCode = result.refCode,
                        isError = false
                    ),
                    isLoading = false
                )
            }
        } else {
            setState { copy(isLoading = false) }
        }
    }


    /**
     * The first value is the email check and the second is the state's own order-code check, which
     * may differ from the nine-character rule used during typing.
     */
    private fun verifyInputs(): Pair<Boolean, Boolean> {
        return Pair(
            AuthUtils.isEmailValid(viewState.value.email.safeGet()),
            viewState.value.isOrderCodeValid()
        )
    }

    private fun isInputValid(): Boolean {
        val validationResult = verifyInputs()

        // Both error flags are written whatever the validation-active flags are, so a submit
        // attempt always shows every invalid field.
        setState {
            copy(
                isEmailError = validationResult.first.not(),
                isOrderCodeError = validationResult.second.not(),
            )
        }

        // Both inputs must pass. One bad field stops the request.
        return validationResult.first && validationResult.second
    }


    private fun sendOtp() {
        if (isInputValid()) {
            // Loading turns on only after validation passes, so invalid input shows field errors
            // without a spinner or a request.
            setState { copy(isLoading = true) }
            sendOtpRequest()
        }
    }

    private fun sendOtpRequest() {
        sendRequest {
            guestCustomerOrderDetailsWithSendOTPUseCase(
                params = GuestCustomerOrderDetailsWithSendOTPUseCase.Params(
                    email = viewState.value.email.safeGet(),
                    orderCode = viewState.value.orderCode.safeGet()
                )
            )
        }
    }

    private fun verifyOtp() {

        // The refCode read here is the one stored by handleSendOtpResult, so a successful send
        // must come first. Without it, safeGet supplies a fallback value.
        sendRequest {
            guestCustomerOrderDetailsWithCheckOTPUseCase(
                params = GuestCustomerOrderDetailsWithCheckOTPUseCase.Params(
                    email = viewState.value.email.safeGet(),
                    refCode = viewState.value.verifyOtpState.refCode.safeGet(),
                    otpCode = viewState.value.verifyOtpState.otpValue.safeGet(),
                    orderCode = viewState.value.orderCode.safeGet()
                )
            )
        }
    }

    private fun onTriggerUiEvent(uiEvent: UiEvent) {
        // Emitting in viewModelScope lets callers stay non-suspending. The launch is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            _eventFlow.emit(uiEvent)
        }
    }
}
