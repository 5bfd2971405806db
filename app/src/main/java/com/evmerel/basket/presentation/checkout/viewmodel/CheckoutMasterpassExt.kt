/*
 * Runs the Masterpass payment flow of checkout as extension functions on CheckoutViewModel; every
 * state change is a setCheckoutState copy of payment.masterPass, built from viewState. User
 * actions come in through onTriggerActionMasterpass, which either updates state or starts a use
 * case through sendCheckoutSendBasic or sendCheckoutApiRequest. handleMasterpassResponses
 * dispatches on the response type, and each response starts the next call: config, then account
 * status, then cards, then installment options, then purchase. handleActionTypes is the shared
 * step for responses that may ask for an OTP or 3D pin, and it starts the OTP countdown.
 */
package com.evmerel.basket.presentation.checkout.viewmodel

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.util.MasterPassInfo
import com.evmerel.basket.domain.model.order.Masterpass3dCheckFromBeResult
import com.evmerel.basket.domain.model.order.OrderUIModel
import com.evmerel.basket.domain.model.payment.MasterPassPurchaseUIModel
import com.evmerel.basket.domain.model.payment.SaveCardInstallmentResponse
import com.evmerel.basket.domain.usecase.checkout.GetCheckMasterpassCheckoutStatusUseCase
import com.evmerel.basket.domain.usecase.payment.GetMasterPassInstallmentOptionsUseCase
import com.evmerel.basket.domain.usecase.payment.GetMasterPassPurchaseUseCase
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CreditCard
import com.evmerel.basket.presentation.checkout.LoadingState
import com.evmerel.basket.presentation.checkout.Payment
import com.evmerel.basket.presentation.checkout.ext.getSelectedCard
import com.evmerel.basket.presentation.checkout.ext.getCardNames
import com.evmerel.basket.presentation.checkout.ext.getCardNumber
import com.evmerel.basket.presentation.checkout.ext.getBankIcas
import com.evmerel.basket.presentation.success.navigateToCheckoutSuccess
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeOne
import com.evmerel.core.ext.toPriceDouble
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.shared.domain.masterpass.CheckMasterPass
import com.evmerel.shared.domain.masterpass.GetMasterPassConfigUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassRegisterUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassValidation3DUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassValidationUseCase
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import com.evmerel.shared.domain.masterpass.MasterPassStatus
import com.evmerel.shared.domain.masterpass.MasterPassTransactionType
import com.evmerel.shared.domain.masterpass.SetMasterpassConfigForGuest
import com.evmerel.shared.domain.masterpass.model.CheckoutMasterpassResponseType
import com.evmerel.shared.domain.masterpass.model.MasterPassCards
import com.evmerel.shared.domain.masterpass.model.MasterPassConfig
import com.evmerel.shared.domain.masterpass.model.MasterPassLinkUIModel
import com.evmerel.shared.domain.masterpass.model.MasterPassRegisterUIModel
import com.evmerel.shared.domain.masterpass.model.MasterPassResendUIModel
import com.evmerel.shared.domain.masterpass.model.MasterPassValidation3DUIModel
import com.evmerel.shared.domain.masterpass.model.MasterPassValidationUIModel
import com.evmerel.ui.ext.formatTurkishPhoneNumberForMasterpass
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Returns true when checkout may go on and false when it must stop. When the selected card is BNPL
 * and not available, it raises the red BNPL notice with that card's message before returning
 * false.
 */
fun CheckoutViewModel.checkIsBnplMasterpassCardAndNotAvailable(): Boolean {
    // The check is read from the current viewState, so it reflects the last card chosen through
    // OnClickChangeMasterPass or the installment response.
    return if(viewState.value.isBnplMasterPassCardAndNotAvailable()){
        setCheckoutState {
            copy(
                payment = viewState.value.payment.copy(
                    masterPass = viewState.value.payment.masterPass.copy(
                        isVisibleBnplMasterPassNotAvailable = true,
                        bnplMessage = payment.masterPass.selectedCard?.bnplMessage.safeGet(),
                    )
                )
            )
        }
        // False here blocks the caller. The notice stays up until OnClickCloseRedErrorView clears
        // it.
        false
    }else{
        true
    }
}

/***
 * Masterpass
 */
fun CheckoutViewModel.onTriggerActionMasterpass(action: CheckoutAction.MasterpassActions) {
    // Each branch either edits Masterpass state at once or sends a use case request. The request's
    // answer is handled later in handleMasterpassResponses, not in this function.
    when (action) {
        is CheckoutAction.MasterpassActions.OnClickChangeMasterPass -> {
            // Marks only the tapped card as selected, comparing each saved card to it with ==. It
            // also takes that card's first installment as the default, so the card must carry a
            // non-empty installment list.
            setCheckoutState {
                copy(
                    payment = viewState.value.payment.copy(
                        selectedInstallment = action.savedCard.installments?.first(),
                        masterPass = viewState.value.payment.masterPass.copy(
                            selectedCard = action.savedCard,
                            savedCards = viewState.value.payment.masterPass.savedCards?.map { savedCard ->
                                savedCard.copy(
                                    isSelected = savedCard == action.savedCard
                                )
                            },
                        ),
                    )
                )
            }
        }
        is CheckoutAction.MasterpassActions.OnClickCloseRedErrorView -> {
            // Clears the BNPL notice flag, its message and the red error title together, so the
            // red banner has nothing left to show.
            setCheckoutState {
                copy(
                    payment = Payment(
                        masterPass = viewState.value.payment.masterPass.copy(
                            isVisibleBnplMasterPassNotAvailable = false,
                            bnplMessage = null,
                            redErrorTitle = null,
                        )
                    )
                )
            }
        }
        is CheckoutAction.MasterpassActions.OnClickLinkedMasterPassAccount -> {
            sendLog(TimberLogs.CheckoutMasterpass, "OnClickResendMasterPassOtp",
                "getTimer().value?.isStarted = ${getTimer().value?.isStarted}\n" +
                "viewState.value.payment.masterPass.masterPassTransactionType = ${viewState.value.payment.masterPass.masterPassTransactionType}"
            )
            // A new link request is skipped only when both conditions hold: the countdown is
            // running and the pending flow is LINK_TO_APP. A running timer left over from a
            // purchase or card-add OTP still sends a fresh link request.
            if(getTimer().value?.isStarted == true && viewState.value.payment.masterPass.masterPassTransactionType == MasterPassTransactionType.LINK_TO_APP){
                // The OTP timer is still running, so reopen the last OTP sheet instead of requesting a new code
                setCheckoutState {
                    copy(
                        payment = payment.copy(
                            masterPass = viewState.value.payment.masterPass.copy(
                                actionType = viewState.value.payment.masterPass.lastOtpSheetPinType,
                                masterPassTransactionType = MasterPassTransactionType.LINK_TO_APP
                            )
                        )
                    )
                }
            }else{
                // The link answer comes back as MasterPassLinkUIModel. Its handler never takes the
                // success path, so it always ends in an error or an OTP sheet.
                sendCheckoutSendBasic {
                    checkoutMasterPassUseCases.getMasterPassLinkUserUseCase.invoke()
                }
            }
        }
        is CheckoutAction.MasterpassActions.OnClickSelectMasterPass -> {
            // Switching to Masterpass preselects the first saved card and that card's first
            // installment. The installment lookup calls first() on the saved card list, so it
            // needs at least one saved card when that list is present.
            setCheckoutState {
                copy(
                    payment = viewState.value.payment.copy(
                        selectedPaymentType = PaymentMethodCodes.MASTERPASS,
                        masterPass = viewState.value.payment.masterPass.copy(
                            selectedCard = viewState.value.payment.masterPass.savedCards?.firstOrNull(),
                        ),
                        selectedInstallment = viewState.value.payment.masterPass.savedCards?.first()?.installments?.first(),
                    )
                )
            }
        }
        is CheckoutAction.MasterpassActions.OnClickMasterPassCvvContinue -> {
            // The purchase starts only when a CVV field was supplied. The sheet below closes
            // either way, so a null CVV simply dismisses it.
            if(action.cvv != null){
                cvvEnteredContinueCheckout(action.cvv)
            }
            // This runs after cvvEnteredContinueCheckout has queued the purchase. The sheet flag
            // is cleared whether or not a request was sent.
            setCheckoutState {
                copy(
                    payment = viewState.value.payment.copy(
                        masterPass = viewState.value.payment.masterPass.copy(
                            isShowMasterPassAddNewCardCvvSheet = false,
                        )
                    )
                )
            }
        }
        is CheckoutAction.MasterpassActions.OnClickMasterPassOtpVerify -> {
            sendLog(TimberLogs.CheckoutMasterpass, "OnClickMasterPassOtpVerify",
                "getTimer().value?.isStarted = ${getTimer().value?.isStarted}\n" +
                        "viewState.value.payment.masterPass.masterPassTransactionType = ${viewState.value.payment.masterPass.masterPassTransactionType}")
            // The countdown is stopped, and the OTP sheet state (actionType and
            // lastOtpSheetPinType) is cleared, before validation is sent. If validation asks for
            // another pin, handleActionTypes sets actionType again and restarts the timer.
            timer.stopTimer()
            setCheckoutState {
                copy(
                    payment = payment.copy(
                        masterPass = viewState.value.payment.masterPass.copy(
                            actionType = null,
                            lastOtpSheetPinType = null,
                        )
                    )
                )
            }
            // The transaction type carried by the action travels to the validation. On success,
            // masterpassValidationSuccess uses it to choose the follow-up, for example purchase or
            // a card reload.
            sendCheckoutSendBasic {
                checkoutMasterPassUseCases.getMasterPassValidationUseCase.invoke(
                    GetMasterPassValidationUseCase.Params(
                        pin = action.otp,
                        action.masterPassTransactionType
                    )
                )
            }
        }
        is CheckoutAction.MasterpassActions.OnClickResendMasterPassOtp -> {
            // The log body is empty; only the event name is recorded.
            sendLog(TimberLogs.CheckoutMasterpass, "OnClickResendMasterPassOtp", "")
            // A resend response always resets the timer in handleMasterpassResponses, even when it
            // carries an error.
            sendCheckoutSendBasic {
                checkoutMasterPassUseCases.getMasterPassResendUseCase.invoke()
            }
        }
        is CheckoutAction.MasterpassActions.OnClick3DVerify -> {
            // The WebView and order code go to the 3D use case. onPinCodeValidated first runs the
            // caller's process callback, then stops the timer and the OTP state, in that order.
            sendCheckoutSendBasic {
                checkoutMasterPassUseCases.getMasterPassValidation3DUseCase.invoke(
                    GetMasterPassValidation3DUseCase.Params(
                        orderCode = action.orderCode,
                        webView = action.webView,
                        masterPassTransactionType = action.masterPassTransactionType,
                        onPinCodeValidated = {
                            action.process.invoke()
                            stopTimerAndOtp()
                        },
                    )
                )
            }
        }
        is CheckoutAction.MasterpassActions.SetResultUrl3D -> {
            // Launched directly in viewModelScope, not through sendCheckoutSendBasic, so whatever
            // the call returns is not sent to handleMasterpassResponses from here.
            viewModelScope.launch {
                checkoutMasterPassUseCases.setMasterPassResultUrl3DUseCase.invoke(action.redirectUrl.getSafe())
            }
        }
        is CheckoutAction.MasterpassActions.OnDismissMasterpassCvv -> {
            setCheckoutState {
                copy(
                    payment = viewState.value.payment.copy(
                        masterPass = viewState.value.payment.masterPass.copy(
                            isShowMasterPassAddNewCardCvvSheet = false,
                        )
                    )
                )
            }
        }
        is CheckoutAction.MasterpassActions.OnClickMasterPassCardSave -> {
            // The card fields come from the credit card form in state, not from the action; only
            // the card name comes from the action. The holder name is trimmed. The answer arrives
            // as MasterPassRegisterUIModel, and on success it reloads the saved cards.
            sendCheckoutSendBasic {
                checkoutMasterPassUseCases.getMasterPassRegisterUseCase.invoke(
                    GetMasterPassRegisterUseCase.Params(
                    viewState.value.payment.creditCard.creditCardNumber,
                    viewState.value.payment.creditCard.expireDate.safeGet(),
                    action.cardName,
                    viewState.value.payment.creditCard.creditCardHolderName.safeGet().trim(),
                    viewState.value.payment.creditCard.creditCardCvv,
                    viewState.value.payment.creditCard.checkboxForSave
                ))
            }
        }
        // This branch has no is, so it matches the single object action by equality.
        CheckoutAction.MasterpassActions.OnDismissCardNameSheet -> {
            // Dismissing the name sheet also turns off save-and-pay. forCardCanSaveCbReCompose is
            // flipped rather than set, so each dismissal yields a value that differs from the
            // previous state.
            setCheckoutState {
                copy(
                    payment = viewState.value.payment.copy(
                        creditCard = payment.creditCard.copy(
                            showCardNameSheet = false,
                            saveAndPay = false,
                            forCardCanSaveCbReCompose = !viewState.value.payment.creditCard.forCardCanSaveCbReCompose
                        )
                    )
                )
            }
        }
        is CheckoutAction.MasterpassActions.OnInstallmentSelection -> {
            // Only the currently selected card has its installments remarked, with the chosen
            // option found by ==. All other cards pass through unchanged.
            setCheckoutState {
                // tempSavedCards is computed inside the update block from viewState, so the new
                // list and the selectedCard derived from it come from the same snapshot.
                val tempSavedCards = viewState.value.payment.masterPass.savedCards?.map { savedCard ->
                    if (savedCard.isSelected) {
                        val updatedInstallments = savedCard.installments?.map { installmentOption ->
                            installmentOption.copy(
                                isSelected = installmentOption == action.selection
                            )
                        }
                        savedCard.copy(
                            installments = updatedInstallments,
                        )
                    } else {
                        savedCard
                    }
                }
                // first { isSelected } needs some card to be selected already; with saved cards
                // present and none selected it throws. The chosen installment becomes the
                // payment's selectedInstallment as well.
                copy(
                    payment = viewState.value.payment.copy(
                        selectedInstallment = action.selection,
                        masterPass = viewState.value.payment.masterPass.copy(
                            savedCards = tempSavedCards,
                            selectedCard = tempSavedCards?.first { after -> after.isSelected }
                        )
                    )
                )
            }
        }
    }
}

/**
 * Called with the config response. An active flag leads on to the account status check, which is
 * answered by CheckMasterPass. An inactive flag ends the Masterpass path.
 */
fun CheckoutViewModel.handleMasterpassConfigResult(masterpassActiveForMobile: Boolean) {
    sendLog(TimberLogs.CheckoutMasterpass, "handleMasterpassConfigResult", buildString {
        append("masterpassActiveForMobile = $masterpassActiveForMobile\n")
    })
    if (masterpassActiveForMobile) {
        sendCheckoutSendBasic {
            checkoutMasterPassUseCases.checkMasterPassStatusUseCase.invoke()
        }
    } else {
        // With Masterpass off for mobile, the payment falls back to credit card, the cards-called
        // flag is cleared and the Masterpass loader goes idle, so nothing waits on a status
        // request.
        setCheckoutState {
            copy(
                payment = Payment(
                    selectedPaymentType = PaymentMethodCodes.CREDIT_CARD,
                    masterPass = viewState.value.payment.masterPass.copy(
                        isMasterPassCardsCalled = false,
                    ),
                    loadingStates = viewState.value.payment.loadingStates.copy(
                        isLoadingCheckoutMasterpass = LoadingState.IDLE,
                    )
                )
            )
        }
    }
}


/**
 * Purchase entry point for an order that has just been created. A mandatory CVV holds the purchase
 * back behind the CVV sheet, and the order data is then read again from checkoutResultData in
 * cvvEnteredContinueCheckout.
 */
fun CheckoutViewModel.handleCheckoutMasterpass(payment: Payment, data: OrderUIModel) {
    if (payment.masterPass.isCvvMandatory.safeGetFalse()) {
        setCheckoutState {
            copy(
                payment = viewState.value.payment.copy(
                    masterPass = viewState.value.payment.masterPass.copy(
                        isShowMasterPassAddNewCardCvvSheet = true,
                    )
                )
            )
        }
    } else {
        // Without a mandatory CVV, the purchase goes out at once with cvv = null, using the order
        // total and code from data. The answer is MasterPassPurchaseUIModel.
        sendCheckoutSendBasic {
            checkoutMasterPassUseCases.getMasterPassPurchaseUseCase.invoke(
                GetMasterPassPurchaseUseCase.Params(
                    newToken = payment.getSelectedCard()?.token.safeGet(),
                    cardName = payment.getSelectedCard()?.cardName.getSafe(),
                    amount = (data.orderTotal.toPriceDouble() * 100).roundToInt(),
                    orderNo = data.orderCode.getSafe(),
                    installmentCount = payment.getSelectedCard()?.getInstallmentCount().getSafeOne(),
                    cvv = null
                )
            )
        }
    }
}

/**
 * Reads the order total and code from checkoutResultData in viewState, not from an OrderUIModel
 * argument. The total goes in kuruş ("899,90 TL" gives 89990); both fall back to 0 and "" when absent.
 */
fun CheckoutViewModel.cvvEnteredContinueCheckout(cvv: MasterPassEditText) {
    // Continues a purchase that was paused by the CVV sheet. The card, token and installment count
    // are read from state when the request block runs.
    val tempPayment = viewState.value.payment
    sendCheckoutSendBasic {
        checkoutMasterPassUseCases.getMasterPassPurchaseUseCase.invoke(
            GetMasterPassPurchaseUseCase.Params(
                newToken = viewState.value.payment.getSelectedCard()?.token.safeGet(),
                cardName = viewState.value.payment.getSelectedCard()?.cardName.getSafe(),
                amount = (viewState.value.checkoutResultData?.order?.orderTotal.toPriceDouble() * 100).roundToInt(),
                orderNo = viewState.value.checkoutResultData?.order?.orderCode.getSafe(),
                installmentCount = viewState.value.payment.getSelectedCard()?.getInstallmentCount().getSafeOne(),
                cvv = cvv
            )
        )
    }
}

/**
 * The first step of the Masterpass flow. A logged-in user gets the config through the API, and the
 * response continues in handleMasterpassConfigResult; a guest takes another path.
 */
fun CheckoutViewModel.getMasterpassConfig() {
    // A null user is taken to mean a guest. The guest's phone then comes from the address step
    // instead of the profile.
    val user = getUserUseCase.invoke()
    if (user != null) {
        sendCheckoutApiRequest {
            checkoutMasterPassUseCases.getMasterPassConfigUseCase.invoke(
                GetMasterPassConfigUseCase.Params(
                    customerPhone = user.cellPhone.safeGet(),
                    customerPhoneWithCode = user.cellPhoneWithCode
                )
            )
        }
    } else {
        // The guest phone from the address form is reformatted with
        // formatTurkishPhoneNumberForMasterpass before it is handed to the guest config use case.
        sendCheckoutSendBasic {
            val userTelephone = viewState.value.addressInfo?.guestPhone?.formatTurkishPhoneNumberForMasterpass()
            checkoutMasterPassUseCases.setMasterpassConfigForGuest.invoke(
                SetMasterpassConfigForGuest.Params(
                    userTelephone = userTelephone.safeGet()
                )
            )
        }
        // This state reset runs straight after the guest config call is queued, without waiting
        // for its result. Guests therefore leave this step with no saved-card request pending and
        // the loader idle.
        setCheckoutState {
            copy(
                payment = Payment(
                    masterPass = viewState.value.payment.masterPass.copy(
                        isMasterPassCardsCalled = false,
                    ),
                    loadingStates = viewState.value.payment.loadingStates.copy(
                        isLoadingCheckoutMasterpass = LoadingState.IDLE,
                    )
                )
            )
        }
    }
}

/**
 * A shared outcome handler for responses that may ask for a pin. An error wins over success,
 * success wins over a pin request, and isSuccess being false or null with no error is treated as a
 * pin request.
 */
fun CheckoutViewModel.handleActionTypes(
    isSuccess: Boolean?,
    actionType: MasterPassPinType?,
    masterPassTransactionType: MasterPassTransactionType,
    error: String?,
    onSuccess: () -> Unit,
) {
    when {
        // On error the alert is shown and the pin sheet is closed. The flow type is reset to
        // PURCHASE, whichever flow failed.
        error != null -> {
            showErrorAlert(error)
            setCheckoutState {
                copy(
                    payment = payment.copy(masterPass = viewState.value.payment.masterPass.copy(
                        actionType = null,
                        masterPassTransactionType = MasterPassTransactionType.PURCHASE,
                    ))
                )
            }
        }
        // onSuccess runs with no state change here; each caller decides the follow-up, such as
        // reloading cards or placing the order.
        isSuccess == true -> {
            onSuccess.invoke()
        }
        else -> {
            // Example: isSuccess = null, error = null and actionType = an OTP pin type set
            // actionType so the pin sheet opens for that flow. The countdown is then started, and
            // OnClickLinkedMasterPassAccount checks that countdown before asking for a new code.
            setCheckoutState {
                copy(
                    payment = payment.copy(masterPass = viewState.value.payment.masterPass.copy(
                        actionType = actionType,
                        masterPassTransactionType = masterPassTransactionType
                    ))
                )
            }
            // The countdown starts only on this branch, so an error or a success never starts a
            // timer.
            timer.setCountDownTimer()
        }
    }
}

/**
 * Dispatches on the concrete type of each Masterpass result, and each branch either updates state
 * or starts the next request of the chain. Any type not listed here is ignored.
 */
fun CheckoutViewModel.handleMasterpassResponses(data: CheckoutMasterpassResponseType) {
    when (data) {
        is MasterPassConfig -> {
            handleMasterpassConfigResult(data.masterpassActiveForMobile)
        }
        is Masterpass3dCheckFromBeResult -> {
            // Only the three known status strings are handled. Any other value leaves the state
            // unchanged.
            when (data.orderStatus) {
                "payment_success" -> {
                    // A successful 3D payment goes straight to the success screen, using the order
                    // code from checkoutResultData and the selected address email.
                    navigationAndEffectService.navController.navigateToCheckoutSuccess(
                        orderCode = viewState.value.checkoutResultData?.orderCode.getSafe(),
                        email = viewState.value.addressInfo?.selectedAddress?.email,
                        ccDeliveryType = viewState.value.ccDeliveryType
                    )
                }
                "payment_failed" -> {
                    // A failed payment reuses the red BNPL notice to show the backend message.
                    setCheckoutState {
                        copy(
                            payment =  payment.copy(
                                masterPass = payment.masterPass.copy(
                                    isVisibleBnplMasterPassNotAvailable = true,
                                    bnplMessage = data.message,
                                )
                            )
                        )
                    }
                }
                "payment_waiting" -> {
                    // Poll the order status again after a short delay
                    sendCheckoutApiRequest {
                        // The status request repeats after 200 ms. This code sets no retry limit,
                        // so polling continues for as long as the backend answers waiting.
                        delay(200)
                        checkoutMasterPassUseCases.getCheckMasterpassCheckoutStatusUseCase.invoke(
                            GetCheckMasterpassCheckoutStatusUseCase.Params(
                                orderCode = (data as Masterpass3dCheckFromBeResult).orderCode.getSafe()
                            )
                        )
                    }
                }
            }
        }
        is SaveCardInstallmentResponse -> {
            // The SDK's macro merchant id is set from the first returned card before state is
            // updated. This step expects the card list to be present and non-empty.
            MasterPassInfo.setMacroMerchantId(data.masterPassCardWithInstallments?.first()!!.macroMerchantId)
            // On the first load, the payment type switches to Masterpass. Later loads keep
            // whatever type the user picked. In both cases the first card and its first
            // installment are selected, and the credit card form is reset.
            setCheckoutState {
                copy(
                    payment = viewState.value.payment.copy(
                        selectedPaymentType = if (data.isFirstOpen) PaymentMethodCodes.MASTERPASS else viewState.value.payment.selectedPaymentType,
                        selectedInstallment = data.masterPassCardWithInstallments?.firstOrNull()?.installments?.firstOrNull(),
                        creditCard = CreditCard(),
                        masterPass = viewState.value.payment.masterPass.copy(
                            selectedCard = data.masterPassCardWithInstallments?.firstOrNull(),
                            savedCards = data.masterPassCardWithInstallments,
                            isMasterPassInstallmentsLoaded = true,
                        ),
                        loadingStates = viewState.value.payment.loadingStates.copy(
                            isLoadingCheckoutMasterpass = LoadingState.FORCE_IDLE,
                        )
                    )
                )
            }
        }
        is MasterPassRegisterUIModel -> {
            // Registration succeeds straight away or asks for a pin as ADD_NEW_CARD. After a pin,
            // success comes through validation and masterpassValidationSuccess, which also reloads
            // the cards.
            with(data) {
                sendLog(TimberLogs.CheckoutMasterpass,"MasterPassRegisterUIModel", buildString {
                    append("data.message = $message\n")
                    append("data.isSuccess = $isSuccess\n")
                    append("data.actionType = $actionType\n")
                    append("data.error = $error\n")
                })
                handleActionTypes(
                    isSuccess = isSuccess,
                    actionType = actionType,
                    masterPassTransactionType = MasterPassTransactionType.ADD_NEW_CARD,
                    error = error,
                    onSuccess = {
                        getMasterpassCards()
                    }
                )
            }
        }
        is CheckMasterPass -> {
            // The error alert is shown, but the status is still stored and acted on below. An
            // error therefore never stops the status branch.
            data.error?.let {
                showErrorAlert(it)
            }
            // The status is stored before the branch below runs, so the UI reflects it even when
            // the branch starts another request.
            setCheckoutState {
                copy(
                    payment = viewState.value.payment.copy(
                        masterPass = viewState.value.payment.masterPass.copy(
                            masterPassStatus = data.status,
                        )
                    )
                )
            }
            when (data.status) {
                // A linked account goes on to load its cards. getMasterpassCards also hides the
                // link sheet.
                MasterPassStatus.LINKED_ACCOUNT -> {
                    getMasterpassCards()
                }
                MasterPassStatus.UNLINKED_ACCOUNT -> {
                    // An unlinked account stops loading here. The link offer sheet opens only for
                    // a logged-in session, because guests cannot link.
                    setCheckoutState {
                        copy(
                            payment = viewState.value.payment.copy(
                                masterPass = viewState.value.payment.masterPass.copy(
                                    isMasterPassCardsCalled = true,
                                    isShowMasterPassLinkSheet = userSession.isLogin
                                ),
                                loadingStates = viewState.value.payment.loadingStates.copy(
                                    isLoadingCheckoutMasterpass = LoadingState.IDLE,
                                )
                            )
                        )
                    }
                }
                MasterPassStatus.NO_ACCOUNT -> {
                    // With no account, loading stops and no link sheet is shown.
                    setCheckoutState {
                        copy(
                            payment = viewState.value.payment.copy(
                                masterPass = viewState.value.payment.masterPass.copy(
                                    isMasterPassCardsCalled = true,
                                    isShowMasterPassLinkSheet = false
                                ),
                                loadingStates = viewState.value.payment.loadingStates.copy(
                                    isLoadingCheckoutMasterpass = LoadingState.IDLE,
                                )
                            )
                        )
                    }
                }
                MasterPassStatus.ERROR -> {
                    // ERROR and every unlisted status end the same way: cards are marked as not
                    // called and the loader goes idle.
                    setCheckoutState {
                        copy(
                            payment = viewState.value.payment.copy(
                                masterPass = viewState.value.payment.masterPass.copy(
                                    isMasterPassCardsCalled = false,
                                ),
                                loadingStates = viewState.value.payment.loadingStates.copy(
                                    isLoadingCheckoutMasterpass = LoadingState.IDLE,
                                )
                            )
                        )
                    }
                }
                else -> {
                    setCheckoutState {
                        copy(
                            payment = viewState.value.payment.copy(
                                masterPass = viewState.value.payment.masterPass.copy(
                                    isMasterPassCardsCalled = false,
                                ),
                                loadingStates = viewState.value.payment.loadingStates.copy(
                                    isLoadingCheckoutMasterpass = LoadingState.IDLE,
                                )
                            )
                        )
                    }
                }
            }
        }
        is MasterPassCards -> {
            when {
                // A card list error still marks the cards as called and stops the loader before
                // the alert is shown.
                data.error != null -> {
                    setCheckoutState {
                        copy(
                            payment = viewState.value.payment.copy(
                                masterPass = viewState.value.payment.masterPass.copy(
                                    isMasterPassCardsCalled = true,
                                ),
                                loadingStates = viewState.value.payment.loadingStates.copy(
                                    isLoadingCheckoutMasterpass = LoadingState.IDLE,
                                )
                            )
                        )
                    }
                    showErrorAlert(data.error.getSafe())
                }
                else -> {
                    // The raw card list is stored first, because getMasterPassInstallmentOptions
                    // reads the card names, numbers and bank icas from state. Reversing these two
                    // steps would send an empty or stale request.
                    setCheckoutState {
                        copy(
                            payment = payment.copy(
                                masterPass = viewState.value.payment.masterPass.copy(
                                    masterPassCards = data.cardList,
                                )
                            )
                        )
                    }
                    getMasterPassInstallmentOptions(
                        isFirstOpen = true
                    )
                }
            }
        }
        is MasterPassPurchaseUIModel -> {
            // The loading overlay is released before the outcome branch, so it clears on error,
            // success or a pin request alike. Success places the order with doPayment = true.
            navigationAndEffectService.loaded()
            with(data) {
                handleActionTypes(
                    isSuccess = isSuccess,
                    actionType = actionType,
                    masterPassTransactionType = MasterPassTransactionType.PURCHASE,
                    error = error,
                    onSuccess = {
                        checkoutRequest(doPayment = true)
                    }
                )
            }
        }
        is MasterPassResendUIModel -> {
            // A resend error is only shown. The timer is reset in every case, so the countdown
            // restarts even when no new code was sent.
            data.error?.let { errorMessage ->
                showErrorAlert(errorMessage)
            }
            timer.resetTimer()
        }
        is MasterPassValidationUIModel -> {
            // The transaction type comes from the response, not from local state. Success is
            // routed by that type in masterpassValidationSuccess.
            with(data) {
                handleActionTypes(
                    isSuccess = isSuccess,
                    actionType = actionType,
                    masterPassTransactionType = masterPassTransactionType,
                    error = error,
                    onSuccess = {
                        masterpassValidationSuccess(transactionType = masterPassTransactionType)
                    }
                )
            }
        }
        is MasterPassValidation3DUIModel -> {
            // On 3D success the modal is hidden first, then the order status is requested. That
            // answer comes back as Masterpass3dCheckFromBeResult and is handled above.
            with(data) {
                handleActionTypes(
                    isSuccess = isSuccess,
                    actionType = actionType,
                    masterPassTransactionType = masterPassTransactionType,
                    error = error,
                    onSuccess = {
                        modalHide?.invoke()
                        sendCheckoutApiRequest {
                            checkoutMasterPassUseCases.getCheckMasterpassCheckoutStatusUseCase.invoke(
                                GetCheckMasterpassCheckoutStatusUseCase.Params(
                                    orderCode = data.orderCode.getSafe()
                                )
                            )
                        }
                    }
                )
            }
        }
        is MasterPassLinkUIModel -> {
            // isSuccess is forced to false, so linking never takes the success path here. It
            // either shows an error or opens the pin sheet as LINK_TO_APP, and onSuccess is left
            // empty.
            with(data) {
                handleActionTypes(
                    isSuccess = false,
                    actionType =  actionType,
                    masterPassTransactionType = MasterPassTransactionType.LINK_TO_APP,
                    error = error,
                    onSuccess = {
                    }
                )
            }
        }
    }
}

/**
 * Marks the cards as requested and hides the link sheet, then asks for the card list. The answer
 * arrives as MasterPassCards, which leads on to the installment options.
 */
fun CheckoutViewModel.getMasterpassCards() {
    setCheckoutState {
        copy(
            payment = viewState.value.payment.copy(
                masterPass = viewState.value.payment.masterPass.copy(
                    isMasterPassCardsCalled = true,
                    isShowMasterPassLinkSheet = false,
                )
            )
        )
    }
    sendCheckoutSendBasic {
        checkoutMasterPassUseCases.getMasterPassCardsUseCase.invoke()
    }
}

fun CheckoutViewModel.getMasterPassInstallmentOptions(isFirstOpen: Boolean) {
    // Installment options are requested only when at least one card is stored. With no cards
    // nothing is sent, and this function does not touch the loader.
    if(viewState.value.payment.masterPass.masterPassCards.isNullOrEmpty().not()){
        // The request is built from the cards stored by the MasterPassCards branch. Its answer is
        // SaveCardInstallmentResponse, which selects the first card and installment.
        sendCheckoutApiRequest {
            checkoutMasterPassUseCases.getMasterPassInstallmentOptionsUseCase.invoke(
                GetMasterPassInstallmentOptionsUseCase.Params(
                    cardNames = viewState.value.payment.getCardNames(),
                    cardNumbers = viewState.value.payment.getCardNumber(),
                    bankIcas = viewState.value.payment.getBankIcas(),
                    customerPhone = viewState.value.user?.userPhone.getSafe(),
                    isPickUp = viewState.value.isPickUp,
                    isFirstOPen = isFirstOpen,
                )
            )
        }
    }
}

/**
 * Chooses the follow-up to a validated pin by flow type. Purchase places the order; every
 * card-related flow reloads the card list.
 */
fun CheckoutViewModel.masterpassValidationSuccess(transactionType: MasterPassTransactionType) {
    when (transactionType) {
        MasterPassTransactionType.PURCHASE -> {
            checkoutRequest(doPayment = true)
        }
        MasterPassTransactionType.DELETE_CARD -> {
            getMasterpassCards()
        }
        MasterPassTransactionType.GET_CARDS -> {
            getMasterpassCards()
        }
        MasterPassTransactionType.CHECK_MASTERPASS -> {
            getMasterpassCards()
        }
        MasterPassTransactionType.ADD_NEW_CARD -> {
            // After a new card is added, the stored card lists and the selection are cleared, and
            // the credit card form is rebuilt. forceCreditCardReCompose is carried over plus one,
            // so the new form differs from the old one.
            setCheckoutState {
                copy(
                    payment = payment.copy(
                        masterPass = viewState.value.payment.masterPass.copy(
                            masterPassCards = null,
                            selectedCard = null,
                            savedCards = null,
                        ),
                        creditCard = CreditCard(
                            forceCreditCardReCompose = payment.creditCard.forceCreditCardReCompose + 1
                        )
                    )
                )
            }
            // The reload comes after the clear, so the fresh list and the first-card selection
            // replace the emptied state.
            getMasterpassCards()
        }
        MasterPassTransactionType.LINK_TO_APP -> {
            getMasterpassCards()
        }
    }
}
