/*
 * Runs the checkout screen: one CheckoutScreenState holds the address, user, payment choice,
 * agreements and loading flags, and onTriggerAction turns each CheckoutAction from the UI into
 * state changes, navigation, analytics events or use-case requests. Requests go out through the
 * base class's sendRequest and sendBasicRequest. The handleSuccess, handleBasic and handleFailure
 * overrides fold results back into state by checking the runtime type of what they receive.
 * One-off effects for the UI travel on a shared flow rather than in state. Placing an order runs
 * OnClickCheckout, then onClickCheckout (address and BNPL checks per payment method), then
 * checkoutRequest, whose OrderUIModel answer picks the success screen, a 3D page, a captcha dialog
 * or a further payment step. Many handlers read viewState.value directly, so the order of setState
 * calls and reads matters.
 */
package com.evmerel.basket.presentation.checkout.viewmodel

import androidx.lifecycle.viewModelScope
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.CheckoutSteps
import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.CheckoutResult
import com.evmerel.basket.domain.ext.getCartCount
import com.evmerel.basket.domain.model.CreditCardCardInstallmentResponse
import com.evmerel.basket.domain.model.basket.BasketCheckoutUIModel
import com.evmerel.basket.domain.model.order.OrderUIModel
import com.evmerel.basket.domain.model.payment.BankPointUiModel
import com.evmerel.basket.domain.model.payment.BnplCardListUiModel
import com.evmerel.basket.domain.model.payment.CheckoutDocumentResult
import com.evmerel.basket.domain.model.payment.CheckoutGarantiResponseType
import com.evmerel.basket.domain.model.payment.CheckoutGiftCardResponseType
import com.evmerel.basket.domain.model.payment.Final3dHtml
import com.evmerel.basket.domain.model.payment.PaymentMethodsList
import com.evmerel.basket.domain.model.payment.SaveCardInstallmentResponse
import com.evmerel.basket.domain.model.payment.ValidateGiftCardResult
import com.evmerel.basket.domain.usecase.checkout.AddGiftCardUseCase
import com.evmerel.basket.domain.usecase.checkout.CompleteGarantiPaymentUseCase
import com.evmerel.basket.domain.usecase.checkout.ConsentUserUseCase
import com.evmerel.basket.domain.usecase.checkout.GetBankPointUseCase
import com.evmerel.basket.domain.usecase.checkout.GetBasketForCheckoutUseCase
import com.evmerel.basket.domain.usecase.checkout.GetBnplCardListUseCase
import com.evmerel.basket.domain.usecase.checkout.GetCheckoutUseCase
import com.evmerel.basket.domain.usecase.checkout.GetFinal3dHtmlUseCase
import com.evmerel.basket.domain.usecase.checkout.GetPaymentMethodsUseCase
import com.evmerel.basket.domain.usecase.checkout.GetUserConsentStatusUseCase
import com.evmerel.basket.domain.usecase.checkout.RemoveGiftCardUseCase
import com.evmerel.basket.domain.usecase.checkout.ValidateCorporateGiftCardUseCase
import com.evmerel.basket.domain.usecase.payment.GetCreditCardInstallmentOptionsUseCase
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.AddressInfo
import com.evmerel.basket.presentation.checkout.Agreement
import com.evmerel.basket.presentation.checkout.BankPoint
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CheckoutEffect
import com.evmerel.basket.presentation.checkout.CheckoutResultData
import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.basket.presentation.checkout.CreditCard
import com.evmerel.basket.presentation.checkout.LoadingState
import com.evmerel.basket.presentation.checkout.PayAtDoor
import com.evmerel.basket.presentation.checkout.Payment
import com.evmerel.basket.presentation.checkout.UserConsent
import com.evmerel.basket.presentation.checkout.WebviewData
import com.evmerel.basket.presentation.checkout.delivery.navigateToDelivery
import com.evmerel.basket.presentation.checkout.delivery.navigateToDeliveryGuestNewAddress
import com.evmerel.basket.presentation.checkout.event.AddPaymentInfoEvent
import com.evmerel.basket.presentation.checkout.event.AddShippingInfoEvent
import com.evmerel.basket.presentation.checkout.event.BeginCheckoutEvent
import com.evmerel.basket.presentation.checkout.event.CheckoutDeliverySelect
import com.evmerel.basket.presentation.checkout.event.CheckoutErrorEvent
import com.evmerel.basket.presentation.checkout.event.CheckoutScreenViewEvent
import com.evmerel.basket.presentation.checkout.ext.CheckoutMasterPassUseCases
import com.evmerel.basket.presentation.checkout.ext.selectedCard
import com.evmerel.basket.presentation.success.navigateToCheckoutSuccess
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.BaseError
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.AgreementType
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.core.ext.getDoublePrice
import com.evmerel.core.ext.getSafe
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.model.Address
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.agreement.model.DisclaimerAgreementUIModel
import com.evmerel.shared.agreement.model.PreInfoAgreementUIModel
import com.evmerel.shared.agreement.model.SalesAgreementUIModel
import com.evmerel.shared.agreement.usecase.GetDisclaimerAgreementUseCase
import com.evmerel.shared.agreement.usecase.GetPreInfoAgreementUseCase
import com.evmerel.shared.agreement.usecase.GetSalesAgreementUseCase
import com.evmerel.shared.domain.masterpass.BankPointType
import com.evmerel.shared.domain.masterpass.ClearCardNumberReasonType
import com.evmerel.shared.domain.masterpass.model.CheckoutMasterpassResponseType
import com.evmerel.shared.domain.masterpass.model.ClearCreditCardInfoUiModel
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.service.timer.EvmerelTimer
import com.evmerel.ui.state.StateViewModel
import com.sybelix.address.uimodel.AddressUIModel
import com.sybelix.address.usecase.AddressListUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Dependencies are injected, and most are internal rather than private, which lets other code in
 * this module reach them through the view model instance. The state starts as a default
 * CheckoutScreenState, and navigationAndEffectService is also handed to the base class.
 */
class CheckoutViewModel @Inject constructor(
    internal val checkoutMasterPassUseCases: CheckoutMasterPassUseCases,
    internal val getAddressListUseCase: AddressListUseCase,
    private val getCheckoutUseCase: GetCheckoutUseCase,
    private val getBasketUseCase: GetBasketForCheckoutUseCase,
    private val getDisclaimerNoteUseCase: GetDisclaimerAgreementUseCase,
    internal val getPreInfoAgreementUseCase: GetPreInfoAgreementUseCase,
    internal val getSalesAgreementUseCase: GetSalesAgreementUseCase,
    internal val getUserUseCase: GetUserUseCase,
    internal val getCreditCardInstallmentOptionsUseCase: GetCreditCardInstallmentOptionsUseCase,
    internal val timer: EvmerelTimer,
    internal val navigationAndEffectService: NavigationAndEffectService,
    internal val addGiftCardUseCase: AddGiftCardUseCase,
    internal val validateCorporateGiftCardUseCase: ValidateCorporateGiftCardUseCase,
    internal val removeGiftCardUseCase: RemoveGiftCardUseCase,
    internal val userSession: UserSession,
    internal val getBankPointUseCase: GetBankPointUseCase,
    internal val getFinal3dHtmlUseCase: GetFinal3dHtmlUseCase,
    internal val getBnplCardListUseCase: GetBnplCardListUseCase,
    internal val completeGarantiPaymentUseCase: CompleteGarantiPaymentUseCase,
    internal val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    internal val resourceProvider: ResourceProvider,
    internal val getUserConsentStatusUseCase: GetUserConsentStatusUseCase,
    internal val consentUserUseCase: ConsentUserUseCase
) : StateViewModel<CheckoutScreenState, CheckoutAction>(
    initialState = CheckoutScreenState(),
    navigationAndEffectService
) {
    // A MutableSharedFlow with the default zero replay and zero buffer. emit suspends until the
    // current collectors take the effect, and an effect emitted while nothing collects is dropped,
    // never replayed to a later collector.
    private val _uiEffect = MutableSharedFlow<CheckoutEffect>()
    // Read-only view of the effect flow for the UI to collect; within this class only setUiEffect
    // emits into it.
    val uiEffect: SharedFlow<CheckoutEffect> = _uiEffect.asSharedFlow()

    // Internal wrapper around the base class's sendBasicRequest, so code elsewhere in the module
    // can start requests whose flows are not wrapped in UIResponse.
    internal fun <T> sendCheckoutSendBasic(useCase: suspend () -> Flow<T>) {
        sendBasicRequest(useCase)
    }

    // Counterpart for flows that emit UIResponse values; they go through the base class's
    // sendRequest, as the view model's own requests do.
    internal fun <T> sendCheckoutApiRequest(useCase: suspend () -> Flow<UIResponse<T>>) {
        sendRequest(request = useCase)
    }

    // Exposes setState to module code: the reducer gets the current state as its receiver and
    // returns the replacement.
    internal fun setCheckoutState(reduce: CheckoutScreenState.() -> CheckoutScreenState) {
        setState(reduce)
    }

    // Routes an action back through onTriggerAction, so module code can trigger any action exactly
    // as the UI would.
    internal fun setCheckoutAction(action: CheckoutAction) {
        onTriggerAction(action)
    }

    // Emits on viewModelScope so non-suspending callers can send effects. The launched coroutine
    // ends when the scope is cancelled, and with no collector present the effect is lost.
    internal fun setUiEffect(effect: CheckoutEffect) {
        viewModelScope.launch {
            _uiEffect.emit(effect)
        }
    }

    // Single entry point for UI actions. Grouped actions (MasterPass, credit card, gift card,
    // Garanti) are handed to their own handlers, and the rest are handled inline. Several branches
    // read viewState.value before calling setState, so values computed there come from the state
    // as it stood when the action arrived.
    override fun onTriggerAction(action: CheckoutAction) {
        when (action) {
            is CheckoutAction.OnLoadArgs -> {
                // Only addressInfo (and whether its address is a store to pick up at) is taken from
                // the arguments; the rest of the state is kept.
                setState {
                    // Comparing with true makes a missing addressInfo, a missing selectedAddress
                    // or a null isStore all count as not pick-up.
                    copy(addressInfo = action.addressInfo, isPickUp = action.addressInfo?.selectedAddress?.isStore == true)
                }
            }

            is CheckoutAction.OnDestroy -> {
                // Replaces the whole state with a fresh default, so user, address, basket, payment
                // and agreement data are all dropped.
                setState {
                    CheckoutScreenState()
                }
            }

            is CheckoutAction.MasterpassActions -> onTriggerActionMasterpass(action)

            is CheckoutAction.CreditCardActions -> onTriggerActionCreditCard(action)

            is CheckoutAction.GiftCardActions -> onTriggerActionGiftCard(action)

            is CheckoutAction.GarantiActions -> onTriggerActionsGaranti(action)

            is CheckoutAction.CaptchaActions.OnCaptchaResult -> {
                // The captcha dialog is closed and the token stored even when the result or its
                // token is null, so dismissing the captcha also clears the dialog.
                setCheckoutState {
                    copy(
                        payment = this.payment.copy(
                            showCaptchaDialog = false,
                            captchaToken = action.result?.token
                        )
                    )
                }
                // Only a real token retries the order, with doPayment = false and the token passed
                // on as captchaToken; a null token leaves the order unsent.
                action.result?.token?.let {
                    checkoutRequest(doPayment = false, captCha = it)
                }
            }

            is CheckoutAction.ChangeAgreementIsChecked -> {
                // Toggles the payment agreement and recomputes isValidInputs. viewState.value here
                // is the state before the toggle, so isPaymentAgreementChecked.not() equals the
                // new value held in change. With the consent checkbox shown, consent must also be
                // checked. Agreement false, consent checked and valid card inputs gives change =
                // true and isValidInputs = true; with consent unchecked, isValidInputs is false.
                if (this@CheckoutViewModel.viewState.value.userConsent.isConsentCheckboxVisible.safeGetFalse()) {
                    val change = this@CheckoutViewModel.viewState.value.isPaymentAgreementChecked.not()
                    setState {
                        copy(
                            isPaymentAgreementChecked = change,
                            payment = payment.copy(
                                creditCard = payment.creditCard.copy(
                                    isValidInputs = userConsent.isConsentCheckboxChecked
                                            && this@CheckoutViewModel.viewState.value.isPaymentAgreementChecked.not() &&
                                            validateCreditCardInputs()
                                )
                            )
                        )
                    }
                } else {
                    // With the consent checkbox hidden, validity depends only on the new agreement
                    // value and validateCreditCardInputs, so unchecking the agreement always makes
                    // the inputs invalid.
                    val change = this@CheckoutViewModel.viewState.value.isPaymentAgreementChecked.not()
                    setState {
                        copy(
                            isPaymentAgreementChecked = change,
                            payment = payment.copy(
                                creditCard = payment.creditCard.copy(
                                    isValidInputs = this@CheckoutViewModel.viewState.value.isPaymentAgreementChecked.not() &&
                                            validateCreditCardInputs()
                                )
                            )
                        )
                    }
                }
            }

            is CheckoutAction.ChangeConsentAgreementIsChecked -> {
                // Toggles the consent checkbox. Validity requires the new consent value, the
                // current payment agreement and valid card inputs; the checkbox's visibility is
                // not consulted here.
                val change = this@CheckoutViewModel.viewState.value.userConsent.isConsentCheckboxChecked.not()
                setState {
                    copy(
                        userConsent = userConsent.copy(
                            isConsentCheckboxChecked = change
                        ),
                        payment = payment.copy(
                            creditCard = payment.creditCard.copy(
                                isValidInputs = this@CheckoutViewModel.viewState.value.userConsent.isConsentCheckboxChecked.not() &&
                                        this@CheckoutViewModel.viewState.value.isPaymentAgreementChecked &&
                                        validateCreditCardInputs()
                            )
                        )
                    )
                }
            }

            is CheckoutAction.OnClickAddChangeAddress -> {
                // Logged-in users go to the delivery screen with the current selected address.
                // Guests go to the guest new-address screen, which also receives the home address.
                // openType is passed through as the screen's index.
                if (userSession.isLogin()) {
                    navigationAndEffectService.navController.navigateToDelivery(
                        address = this.viewState.value.addressInfo?.selectedAddress,
                        index = action.openType
                    )
                } else {
                    navigationAndEffectService.navController.navigateToDeliveryGuestNewAddress(
                        address = this.viewState.value.addressInfo?.selectedAddress,
                        homeAddress = this.viewState.value.addressInfo?.homeAddress,
                        index = action.openType
                    )
                }
                // Analytics follow navigation: openType 1 sends the CC delivery method and 0 sends
                // home delivery, while any other value navigates without an event.
                if (action.openType == 1) {
                    sendDeliveryMethodSelect(CheckoutDeliverySelect.DeliveryMethods.CC)
                }
                if (action.openType == 0) {
                    sendDeliveryMethodSelect(CheckoutDeliverySelect.DeliveryMethods.DELIVERY_HOME)
                }
            }

            is CheckoutAction.OnClickMyProducts -> {
                // The product sheet is driven only by this flag; OnDismissMyProducts clears it
                // again.
                setState {
                    copy(isCartProductSheetsVisible = true)
                }
            }

            is CheckoutAction.OnDismissMyProducts -> {
                setState {
                    copy(isCartProductSheetsVisible = false)
                }
            }

            is CheckoutAction.GetBasket -> {
                // Re-fetches the checkout basket. The result replaces basket data and recomputes
                // the selected payment type in handleSuccess.
                getBasket()
            }

            is CheckoutAction.GetInitState -> {
                // getAddress decides whether a logged-in user's address list is loaded.
                // basketUIModel, when given, seeds basket data before the fresh basket arrives.
                getInitState(action.getAddress, action.basketUIModel)
            }

            is CheckoutAction.OnClickPayment -> {
                // Every method change clears selectedInstallment. Choosing CREDIT_CARD keeps
                // whatever card data was already typed.
                when (action.selectedType) {
                    PaymentMethodCodes.CREDIT_CARD -> {
                        setState {
                            copy(payment = this@CheckoutViewModel.viewState.value.payment.copy(
                                selectedPaymentType = action.selectedType,
                                selectedInstallment = null
                            ))
                        }
                    }

                    else -> {
                        // Other methods replace the card data with a new CreditCard whose
                        // forceCreditCardReCompose is the old value plus one (3 becomes 4). Every
                        // other card field takes its default, so typed card details are discarded.
                        setState {
                            copy(payment = this@CheckoutViewModel.viewState.value.payment.copy(selectedPaymentType = action.selectedType,
                                selectedInstallment = null,
                                creditCard = CreditCard(forceCreditCardReCompose = payment.creditCard.forceCreditCardReCompose + 1)))
                        }
                    }
                }
            }

            is CheckoutAction.OnShowAlert -> {
                // Always shown as an error alert at the top, whatever the message says.
                navigationAndEffectService.showAlert(
                    message = action.message,
                    status = AlertType.ERROR,
                    position = AlertPosition.TOP
                )
            }

            is CheckoutAction.OnClickCheckout -> {
                // The button goes into loading before anything else so each failing branch of
                // onClickCheckout can switch it back off. Consent approval is sent before the
                // order attempt and neither waits for the order nor depends on its outcome.
                setCompleteButtonLoading(true)
                approveUserConsent()
                onClickCheckout()
            }

            is CheckoutAction.OnClickAgreements -> {
                // Resets the agreement to just the new title, clearing any earlier HTML, URL and
                // visibility. The three text agreements below fetch their content, and the sheet
                // opens only when it arrives. The three URL agreements open the sheet immediately.
                setState {
                    copy(agreement = Agreement(
                        title = action.title
                    ))
                }
                when (action.agreementType) {
                    AgreementType.DISCLAIMER -> {
                        // The state is captured at click time for the request's parameters. The
                        // selected address text is sent as both shipping and billing address, and
                        // it is null when no address is selected.
                        val model = this@CheckoutViewModel.viewState.value
                        sendRequest {
                            getDisclaimerNoteUseCase(
                                GetDisclaimerAgreementUseCase.Param(
                                    paymentType = model.payment.selectedPaymentType.value,
                                    shippingAddress = model.addressInfo?.selectedAddress?.addressText,
                                    billingAddress = model.addressInfo?.selectedAddress?.addressText
                                )
                            )
                        }
                    }

                    // fetchSalesAgreement receives the same click-time snapshot of the state.
                    AgreementType.SALES -> {
                        val model = this@CheckoutViewModel.viewState.value
                        sendRequest {
                            fetchSalesAgreement(
                                model
                            )
                        }
                    }

                    // Same pattern for the pre-information agreement.
                    AgreementType.PRE_INFO -> {
                        val model = this@CheckoutViewModel.viewState.value
                        sendRequest {
                            fetchPreInfoAgreement(
                                model
                            )
                        }
                    }

                    // URL-based agreements need no request. Title, the type's url and
                    // isSheetVisible are set together, replacing the title-only Agreement set
                    // above.
                    AgreementType.PRIVACY -> {
                        setState {
                            copy(
                                agreement = Agreement(
                                    title = action.title,
                                    agreementUrl = AgreementType.PRIVACY.url,
                                    isSheetVisible = true,
                                )
                            )
                        }
                    }

                    AgreementType.KVKK -> {
                        setState {
                            copy(
                                agreement = Agreement(
                                    title = action.title,
                                    agreementUrl = AgreementType.KVKK.url,
                                    isSheetVisible = true,
                                )
                            )
                        }
                    }

                    AgreementType.INFORMATION_TEXT -> {
                        setState {
                            copy(
                                agreement = Agreement(
                                    title = action.title,
                                    agreementUrl = AgreementType.INFORMATION_TEXT.url,
                                    isSheetVisible = true,
                                )
                            )
                        }
                    }
                }
            }

            is CheckoutAction.OnDismissAgreement -> {
                // Going back to a default Agreement hides the sheet and drops any loaded HTML or
                // URL.
                setState {
                    copy(
                        agreement = Agreement()
                    )
                }
            }

            is CheckoutAction.OnDismissTimer -> {
                // Delegates to stopTimerAndOtp, which resets the MasterPass PIN and action type.
                stopTimerAndOtp()
            }

            is CheckoutAction.GetUserInfo -> {
                // getUserUseCase can return null. The safe calls then make the id the text "null",
                // since toString on a null value yields that string. Only id, email, cell phone
                // and guid are passed; getInitState also passes cellPhoneWithCode and
                // formattedPhone.
                val user = getUserUseCase()
                setState {
                    copy(
                        user = com.evmerel.basket.presentation.checkout.User(
                            user?.id.toString(),
                            user?.email.getSafe(),
                            user?.cellPhone.getSafe(),
                            guid = user?.guid.getSafe()
                        ),
                    )
                }
            }

            is CheckoutAction.OnNavigateToSuccess -> {
                // The success screen gets the order code from the action, the email of the
                // selected address (null if none) and the current ccDeliveryType.
                navigationAndEffectService.navController.navigateToCheckoutSuccess(
                    orderCode = action.orderCode,
                    email = this@CheckoutViewModel.viewState.value.addressInfo?.selectedAddress?.email,
                    ccDeliveryType = this@CheckoutViewModel.viewState.value.ccDeliveryType
                )
            }

            // Resetting to a default WebviewData hides the sheet and drops its content.
            CheckoutAction.OnDismissWebview -> {
                setState {
                    copy(
                        webViewData = WebviewData()
                    )
                }
            }

            is CheckoutAction.OnShowWebview -> {
                // The incoming data is kept as given except isSheetVisible, which is forced to
                // true.
                setState {
                    copy(
                        webViewData = action.webViewData.copy(isSheetVisible = true)
                    )
                }
            }

            is CheckoutAction.OnSendCheckoutErrorEvent -> sendCheckoutErrorEvent(
                firebaseErrorMessage = action.firebaseErrorMessage,
                insiderErrorMessage = action.insiderErrorMessage
            )

            is CheckoutAction.OnSendCheckoutDeliveryMethodSelectEvent -> sendDeliveryMethodSelect(
                methods = action.deliverySelect
            )
        }
    }

    // Chooses the order path for the selected payment method, and && short-circuits, so a missing
    // address stops before the BNPL check runs. CREDIT_CARD does not send the order here; it emits
    // SetCardInfo. MASTERPASS sends it with doPayment = false and PAY_AT_DOOR_CASH with doPayment
    // = true. HOPI, HOPI_BNPL, GARANTI_PAY and GIFT_CARD send without the address check.
    private fun onClickCheckout() {
        when (this@CheckoutViewModel.viewState.value.payment.selectedPaymentType) {
            PaymentMethodCodes.CREDIT_CARD -> {
                if (isAddressValid() && checkIsBnplCreditCardAndNotAvailable()) {
                    // When both checks pass, the card step continues through the SetCardInfo
                    // effect; failing either check ends the button's loading state.
                    setUiEffect(CheckoutEffect.SetCardInfo)
                } else
                    setCompleteButtonLoading(false)
            }

            PaymentMethodCodes.MASTERPASS -> {
                if (isAddressValid() && checkIsBnplMasterpassCardAndNotAvailable())
                    checkoutRequest(doPayment = false)
                else
                    setCompleteButtonLoading(false)
            }

            PaymentMethodCodes.PAY_AT_DOOR_CASH -> {
                if (isAddressValid())
                    checkoutRequest(doPayment = true)
                else
                    setCompleteButtonLoading(false)
            }

            PaymentMethodCodes.HOPI -> {
                // HOPI and HOPI_BNPL place the order with doPayment = true straight away.
                checkoutRequest(doPayment = true)
            }

            PaymentMethodCodes.HOPI_BNPL -> {
                checkoutRequest(doPayment = true)
            }

            // GARANTI_PAY and GIFT_CARD send doPayment = false. For GARANTI_PAY, handleSuccess
            // later opens the answer's garantiPay data through an effect.
            PaymentMethodCodes.GARANTI_PAY -> {
                checkoutRequest(doPayment = false)
            }

            PaymentMethodCodes.GIFT_CARD -> {
                checkoutRequest(doPayment = false)
            }

            else -> {}
        }
    }

    // Checks only that a selected address exists, not its contents. Each failing call has side
    // effects: an error alert from a string resource and a checkout error event with
    // MISSING_ADDRESS in both message fields.
    private fun isAddressValid(): Boolean {
        if (this@CheckoutViewModel.viewState.value.addressInfo?.selectedAddress == null) {
            showErrorAlert(R.string.checkout_validation_address_text_error_missing_shipping_address)
            sendCheckoutErrorEvent(
                firebaseErrorMessage = CheckoutErrorEvent.FirebaseCheckoutErrors.MISSING_ADDRESS.value,
                insiderErrorMessage = CheckoutErrorEvent.InsiderCheckoutErrors.MISSING_ADDRESS.value
            )
            return false
        }
        return true
    }

    // Dispatches on the runtime type of a successful result. The first matching branch handles it,
    // and a type that matches none is ignored.
    override fun <T : Any?> handleSuccess(data: T) {
        if (data is AddressUIModel) {
            // The address list fills the selection only when none exists yet, so a chosen address
            // survives reloads. The default delivery address wins, otherwise the first entry: [A,
            // B(default)] selects B, [A, B] selects A. Selected and home address are set to the
            // same entry.
            if (this@CheckoutViewModel.viewState.value.addressInfo?.selectedAddress == null) {
                setState {
                    copy(
                        addressInfo = AddressInfo(
                            selectedAddress = data.addressList?.firstOrNull { it?.isDefaultDeliveryAddress == true }
                                ?: data.addressList?.firstOrNull(),
                            homeAddress = data.addressList?.firstOrNull { it?.isDefaultDeliveryAddress == true }
                                ?: data.addressList?.firstOrNull()
                        )
                    )
                }
                // A null or empty list leaves both addresses null and opens the delivery screen
                // with no arguments.
                if (data.addressList.isNullOrEmpty()) {
                    navigationAndEffectService.navController.navigateToDelivery()
                }
            }
        } else if (data is CheckoutMasterpassResponseType) {
            // MasterPass, Garanti and gift card responses each go to their own handler.
            handleMasterpassResponses(data)
        } else if (data is CheckoutGarantiResponseType) {
            handleGarantiResponses(data)
        } else if (data is CheckoutGiftCardResponseType) {
            handleGiftCardResponses(data)
        } else if (data is BasketCheckoutUIModel) {
            // A basket result replaces basket data and recomputes selectedPaymentType via
            // getPaymentTypeFromBasket, overriding any earlier choice. Pay-at-door price and
            // company come from the basket, and getDoublePrice parses the applied gift card amount
            // from its formatted text. Gift card loading ends, and isBnplAvailable is false when
            // the BNPL model or flag is missing.
            setState {
                copy(
                    payment = this.payment.copy(
                        basketData = data,
                        selectedPaymentType = getPaymentTypeFromBasket(data),
                        payAtDoor = PayAtDoor(
                            payAtDoorPrice = data.payAtDoorPrice,
                            defaultPayAtDoorCashCompanyName = data.defaultPayAtDoorCashCompanyName
                        ),
                        giftCard = this.payment.giftCard.copy(
                            appliedGiftCardNo = data.giftCardCode,
                            appliedGiftCardAmount = data.giftCardAmountFormatted.getDoublePrice(),
                            appliedGiftCardAmountWithTL = data.giftCardAmountFormatted
                        ),
                        loadingStates = this.payment.loadingStates.copy(giftCardLoading = LoadingState.IDLE),
                        isBnplAvailable = data.basketUIModel?.bnplModel?.isAvailable.safeGetFalse()

                    )
                )
            }
            // The screen view event is sent at most once per state, only while
            // isScreenViewEventSend is not true and only when an address is selected. The flag is
            // set only after sending, so a basket that arrives before the address leaves the event
            // for a later basket result.
            if (this@CheckoutViewModel.viewState.value.isScreenViewEventSend.safeGetFalse().not()) {
                this@CheckoutViewModel.viewState.value.addressInfo?.selectedAddress?.let { address ->
                    sendCheckoutScreenEvent(
                        selectedAddress = address
                    )
                    this.setState {
                        copy(isScreenViewEventSend = true)
                    }
                }
            }
            // Only an explicit false shows the warning; a null basketGVP or flag shows nothing,
            // and showInfoAlert ignores a null message.
            if (data.basketGVP?.isValidGvp == false) {
                showInfoAlert(data.basketGVP?.warningMessage)
            }
            // Installment options are requested again after every basket result.
            updateInstallmentState()
        } else if (data is CheckoutDocumentResult) {
            // Replaces UserConsent as a whole. Visibility comes from isApproveRequired (false when
            // null), and the document id is later sent by approveUserConsent. Other consent
            // fields, including the checked flag, take their defaults.
            setState {
                copy(
                    userConsent = UserConsent(
                        isConsentCheckboxVisible = data.isApproveRequired.safeGetFalse(),
                        consentDocumentId = data.id
                    )
                )
            }
        } else if (data is PaymentMethodsList) {
            // Stores the available methods and ends the payment-method loading.
            setState {
                copy(
                    payment = this.payment.copy(
                        paymentMethodsList = data.paymentMethodsList,
                        loadingStates = this.payment.loadingStates.copy(paymentMethodLoading = LoadingState.IDLE)
                    )
                )
            }
        } else if (data is OrderUIModel) {
            // When the GVP check fails, handling stops after the alert and after loading ends. It
            // returns before the result is stored and before any navigation.
            if (data.isGvpValid == false) {
                showInfoAlert(data.message)
                navigationAndEffectService.loaded()
                setCompleteButtonLoading(false)
                return
            }
            // loaded() ends the loading started by checkoutRequest. The result is stored, and its
            // orderCode is what the next checkoutRequest sends as orderCode, so a follow-up call
            // refers to the same order.
            navigationAndEffectService.loaded()
            setState {
                copy(
                    checkoutResultData = CheckoutResultData(data, data.orderCode, data.checkoutResult),
                    payment = this.payment.copy(
                        loadingStates = this.payment.loadingStates.copy(updateCheckout = LoadingState.IDLE)
                    )
                )
            }
            // Only SUCCESS and CAPTCHA lead anywhere; any other result stops after being stored.
            when (data.checkoutResult) {
                CheckoutResult.SUCCESS -> {
                    // The first matching case wins. Direct success needs is3dPayment exactly
                    // false, no payment variables, isSuccess true and a non-empty orderCode, and
                    // the trailing .not() applies to isNullOrEmpty alone. Example: is3dPayment =
                    // false, paymentVariables = null, isSuccess = true and orderCode = "A1" opens
                    // the success screen. The same with is3dPayment = true and CREDIT_CARD fetches
                    // the 3D page instead.
                    when {
                        this@CheckoutViewModel.viewState.value.payment.let {
                            data.is3dPayment == false
                        }
                                && data.paymentVariables.isNullOrEmpty()
                                && true == data.isSuccess
                                && data.orderCode.isNullOrEmpty()
                            .not() -> {
                            navigationAndEffectService.navController.navigateToCheckoutSuccess(
                                orderCode = data.orderCode.getSafe(),
                                email = this@CheckoutViewModel.viewState.value.addressInfo?.selectedAddress?.email,
                                ccDeliveryType = this@CheckoutViewModel.viewState.value.ccDeliveryType
                            )
                        }

                        // A 3D card payment needs the bank's HTML page. It arrives in handleBasic,
                        // which stores it and opens the 3D sheet.
                        data.is3dPayment.safeGetFalse() && data.paymentMethod == PaymentMethodCodes.CREDIT_CARD -> {
                            getFinal3dHtml(data)
                        }

                        // checkoutRequest stored masterPassInfoData just before the request, so
                        // its doPayment tells which MasterPass call this answer belongs to. A
                        // doPayment = false answer continues in handleCheckoutMasterpass. A
                        // doPayment = true answer reaches the success screen through the first or
                        // the last case.
                        data.paymentMethod == PaymentMethodCodes.MASTERPASS &&
                                this@CheckoutViewModel.viewState.value.payment.masterPass.masterPassInfoData?.doPayment == false -> {
                            handleCheckoutMasterpass(this@CheckoutViewModel.viewState.value.payment, data)
                        }

                        data.paymentMethod == PaymentMethodCodes.GARANTI_PAY -> {
                            // Without garantiPay data, a fixed error message is shown and nothing
                            // else happens; loading was already ended above.
                            if (data.garantiPay != null)
                                setUiEffect(CheckoutEffect.OpenGarantiPayApp(data.garantiPay!!))
                            else
                                showErrorAlert("Bilinmeyen hata olu\u015ftu")
                        }

                        else -> {
                            // Every other successful answer also opens the success screen with the
                            // order code.
                            navigationAndEffectService.navController.navigateToCheckoutSuccess(
                                orderCode = data.orderCode.getSafe(),
                                email = this@CheckoutViewModel.viewState.value.addressInfo?.selectedAddress?.email,
                                ccDeliveryType = this@CheckoutViewModel.viewState.value.ccDeliveryType
                            )
                        }
                    }
                }

                // The captcha dialog opens. Its result comes back as OnCaptchaResult, which
                // retries the order with the token.
                CheckoutResult.CAPTCHA -> {
                    setState {
                        copy(
                            payment = this.payment.copy(
                                showCaptchaDialog = true
                            )
                        )
                    }
                }

                else -> {}
            }

        } else if (data is DisclaimerAgreementUIModel) {
            // For text agreements, the HTML is added to the Agreement that OnClickAgreements left
            // with only a title, and the sheet is shown. The pre-info and sales branches below do
            // the same.
            setState {
                copy(
                    agreement = this@CheckoutViewModel.viewState.value.agreement.copy(
                        agreementHtml = data.text,
                        isSheetVisible = true,
                    )
                )
            }
        } else if (data is PreInfoAgreementUIModel) {
            setState {
                copy(
                    agreement = this@CheckoutViewModel.viewState.value.agreement.copy(
                        agreementHtml = data.text,
                        isSheetVisible = true,
                    )
                )
            }
        } else if (data is SalesAgreementUIModel) {
            setState {
                copy(
                    agreement = this@CheckoutViewModel.viewState.value.agreement.copy(
                        agreementHtml = data.text,
                        isSheetVisible = true,
                    )
                )
            }
        } else if (data is CreditCardCardInstallmentResponse) {
            // Stores installment options and preselects the first one, or null when the list is
            // null or empty. isCardBnpl is true when some BIN list entry contains the stored card
            // BIN: BIN 123456 with list [123456789] matches. With no match or a null list it is
            // false. The BIN list used is whichever one is in state at this moment.
            setState {
                copy(
                    payment = payment.copy(
                        creditCard = this@CheckoutViewModel.viewState.value.payment.creditCard.copy(
                            installmentOptions = data.installments,
                            isAvailableBonusQuery = data.isAvailableBonusQuery,
                            bnplMessage = data.bnplMessage,
                            isCardBnpl = !this@CheckoutViewModel.viewState.value.payment.bnplBinList?.firstOrNull {
                                it.contains(this@CheckoutViewModel.viewState.value.payment.creditCard.cardBin.safeGet())
                            }.isNullOrEmpty()
                        ),
                        selectedInstallment = data.installments?.firstOrNull()
                    )
                )
            }
        } else if (data is BankPointUiModel) {
            // Credit-card bank points replace BankPoint with the available amount and card brand.
            // Fields not passed, such as the used amount, take BankPoint's defaults. MasterPass
            // bank points are ignored here.
            when (data.bankPointType) {
                BankPointType.CREDIT_CARD -> {
                    setState {
                        copy(
                            payment = payment.copy(
                                creditCard = this@CheckoutViewModel.viewState.value.payment.creditCard.copy(
                                    bankPoint = BankPoint(
                                        availableBankPoint = data.bankPoint,
                                        bankPointCardBrand = data.cardBrand
                                    )
                                )
                            )
                        )
                    }
                }

                BankPointType.MASTERPASS -> {}
            }
        } else if (data is BnplCardListUiModel) {

            // Stores the BNPL BIN list that the installment branch above checks, and ends its
            // loading.
            setState {
                copy(
                    payment = this.payment.copy(
                        bnplBinList = data.bnplCardBinList,
                        loadingStates = this.payment.loadingStates.copy(getBnplCardList = LoadingState.IDLE)
                    )
                )
            }
        }
    }

    // Same type-based dispatch as handleSuccess for the other result path. Types not listed, and a
    // ClearCreditCardInfoUiModel whose isSuccess is false, are ignored.
    override fun <T : Any?> handleBasic(data: T) {
        if (data is CheckoutMasterpassResponseType)
            handleMasterpassResponses(data)
        else if (data is Final3dHtml)
            // The 3D page HTML is stored and its sheet shown in one update.
            setCheckoutState {
                copy(
                    payment = payment.copy(
                        creditCard = this.payment.creditCard.copy(
                            final3dHtml = data.html,
                            show3dSheet = true,
                        )
                    )
                )
            }
        else if (data is ClearCreditCardInfoUiModel && data.isSuccess) {
            // The cleared card number and CVV are written into state first, so the checks and the
            // request below read them.
            setCheckoutState {
                copy(
                    payment = this.payment.copy(
                        creditCard = payment.creditCard.copy(
                            creditCardNumberString = data.creditCardNumber,
                            creditCardCvvString = data.cvv,
                        )
                    )
                )
            }
            // The reason decides the next step. PURCHASE validates the inputs for payment and, if
            // they are valid, sends the order with doPayment = false. BANK_POINT requests the
            // card's bank points instead.
            when (data.clearCardNumberReasonType) {
                ClearCardNumberReasonType.PURCHASE -> {
                    if (validateCreditCardInputsPayment(true)) {
                        checkoutRequest(doPayment = false)
                    }
                }

                ClearCardNumberReasonType.BANK_POINT -> {
                    getBankPointCreditCard()
                }
            }
        }
    }

    override fun <F : Any?> handleFailure(state: F) {
        // Every failure is logged and ends the complete button's loading, whichever request
        // failed; the handling that follows depends on the failure kind.
        sendLog(TimberLogs.CheckoutError, "handleFailure", "data= $state")

        setState {
            this@CheckoutViewModel.viewState.value.let {
                copy(
                    payment = it.payment.copy(
                        loadingStates = it.payment.loadingStates.copy(updateCheckout = LoadingState.IDLE)
                    )
                )
            }
        }
        when (state) {
            is UIResponse.FailError<*> -> {
                // A FailError sends its message to both event fields and shows it as an alert.
                // Then handleErrorStatesByModel reacts to the model carried in the failure.
                sendCheckoutErrorEvent(
                    firebaseErrorMessage = state.message,
                    insiderErrorMessage = state.message
                )
                handleFail(state)
                handleErrorStatesByModel(state.model)
            }

            is UIResponse.ApiError<*> -> {
                // The error event is sent only for a BaseError. handleApiError then chooses
                // between an alert, a redirect or nothing.
                val errorData = state.errorData
                if (errorData is BaseError) {
                    sendCheckoutErrorEvent(
                        firebaseErrorMessage = errorData.message,
                        insiderErrorMessage = errorData.message
                    )
                }
                handleApiError(state.errorData)
            }

            is UIResponse.UIModelParseException -> {
                // Parse failures are reported and logged, but the user sees no alert.
                reportToCrashlytics(state.exception)
                sendLog(
                    TimberLogs.CheckoutError,
                    "handleFailure",
                    "UIModelParseException:${state.exception.message.getSafe()}"
                )
            }

            is UIResponse.NetworkError -> {
                // The alert appears only when the network error has a non-empty message; the base
                // onNetworkError runs either way.
                if (state.error.message.isNullOrEmpty().not()) {
                    showErrorAlert(message = state.error.message)
                }
                onNetworkError(state)
            }

            is UIResponse.UnknownError -> {
                // The error is reported only when present, and no alert is shown.
                state.error?.let { reportToCrashlytics(it) }
                sendLog(
                    TimberLogs.CheckoutError,
                    "handleFailure",
                    "UnknownError:${state.error?.message.getSafe()}"
                )
            }

        }
    }

    // Overrides the base handling so a FailError always becomes a top error alert with its
    // message.
    override fun handleFail(errorData: UIResponse.FailError<*>) {
        navigationAndEffectService.showAlert(
            message = errorData.message.getSafe(),
            status = AlertType.ERROR,
            position = AlertPosition.TOP
        )
    }

    // Maps an API error payload to the UI. BaseError and String show their message, and a Redirect
    // with a URL goes to handleRedirect. A Redirect without a URL, or any other type, does
    // nothing.
    fun <E : Any?> handleApiError(state: E) {
        when (state) {
            is BaseError -> {
                navigationAndEffectService.showAlert(
                    message = state.message.getSafe(),
                    status = AlertType.ERROR,
                    position = AlertPosition.TOP
                )
            }

            is UIResponse.Redirect -> {
                state.url?.let {
                    handleRedirect(it)
                }
            }

            is String -> {
                navigationAndEffectService.showAlert(
                    message = state.toString(),
                    status = AlertType.ERROR,
                    position = AlertPosition.TOP
                )
            }

            else -> {}
        }
    }

    // Recovers state from the model attached to a failure; other model types, including null,
    // change nothing.
    fun <T : Any?> handleErrorStatesByModel(model: T) {
        when (model) {
            is ValidateGiftCardResult -> {
                // A failed gift card validation passes true as the first constructor argument of
                // corporateGiftCard's copy.
                setCheckoutState {
                    copy(
                        payment = payment.copy(
                            giftCard = payment.giftCard.copy(
                                corporateGiftCard = payment.giftCard.corporateGiftCard.copy(true)
                            )
                        )
                    )
                }
            }

            is SaveCardInstallmentResponse -> {
                // A failed installment save switches back to CREDIT_CARD and sets installment
                // loading to FORCE_IDLE.
                setCheckoutState {
                    copy(
                        payment = this@CheckoutViewModel.viewState.value.payment.copy(
                            selectedPaymentType = PaymentMethodCodes.CREDIT_CARD,
                            loadingStates = this@CheckoutViewModel.viewState.value.payment.loadingStates.copy(getInstallment = LoadingState.FORCE_IDLE)
                        )
                    )
                }
            }

            is OrderUIModel -> {
                // An order failure that asks for a captcha opens the dialog, like the CAPTCHA
                // result in handleSuccess.
                if (model.requireCaptcha.safeGetFalse()) {
                    setState {
                        copy(
                            payment = this.payment.copy(
                                showCaptchaDialog = true
                            )
                        )
                    }
                }
            }
        }
    }

    // Places the order. Loading starts at once, but the parameters are built inside the request
    // lambda, so state is read when the lambda runs. Precondition: addressInfo and its
    // selectedAddress must be set, since the !! operators throw otherwise. captCha is only given
    // on the captcha retry.
    internal fun checkoutRequest(doPayment: Boolean, captCha: String? = null) {
        // This loading is ended by the loaded() call in the OrderUIModel branch of handleSuccess.
        navigationAndEffectService.loading()
        sendRequest {
            // creditCardInfo is assigned in every branch of the when below. The MasterPass and
            // Garanti holders stay null unless their branch runs.
            var creditCardInfo: GetCheckoutUseCase.CreditCardInfo
            var masterPassInfoData: GetCheckoutUseCase.MasterPassInfoData? = null
            var garantiPayInfo: GetCheckoutUseCase.GarantiPayInfo? = null
            var number: String? = ""
            var installment: Int? = null
            var token: String? = ""
            var refNo: String? = ""
            var transactionToken: String? = ""

            when (this@CheckoutViewModel.viewState.value.payment.selectedPaymentType) {
                // A card order carries the typed card number, the expiry split into year and
                // month, the CVV, the holder name, the selected installment count, the 3D flag and
                // the bank point amount chosen for use.
                PaymentMethodCodes.CREDIT_CARD -> {
                    creditCardInfo = GetCheckoutUseCase.CreditCardInfo(
                        cardNo = this@CheckoutViewModel.viewState.value.payment.creditCard.creditCardNumberString,
                        expYear = this@CheckoutViewModel.viewState.value.payment.creditCard.getExpireYear(),
                        expMonth = this@CheckoutViewModel.viewState.value.payment.creditCard.getExpireMonth(),
                        cvv = this@CheckoutViewModel.viewState.value.payment.creditCard.creditCardCvvString,
                        cardName = this@CheckoutViewModel.viewState.value.payment.creditCard.creditCardHolderName,
                        installmentCount = this@CheckoutViewModel.viewState.value.payment.creditCard.getSelectedInstallmentCount(),
                        is3DPayment = this@CheckoutViewModel.viewState.value.payment.creditCard.is3dPayment,
                        rewardAmount = this@CheckoutViewModel.viewState.value.payment.creditCard.bankPoint.usedBankPointAmount
                    )
                }

                // MasterPass orders send no card data of their own. The token, reference number
                // and transaction token come from the MasterPass use cases, and the installment
                // count and card number come from the selected saved card (null if none).
                PaymentMethodCodes.MASTERPASS -> {
                    creditCardInfo = GetCheckoutUseCase.CreditCardInfo(is3DPayment = false)

                    token = checkoutMasterPassUseCases.getMasterPassTokenUseCase()
                    installment =
                        this@CheckoutViewModel.viewState.value.payment.selectedCard?.getInstallmentCount()
                    refNo = checkoutMasterPassUseCases.getMasterPassRefNoUseCase()
                    number = this@CheckoutViewModel.viewState.value.payment.selectedCard?.cardNumber
                    transactionToken =
                        checkoutMasterPassUseCases.getMasterPassTransactionTokenUseCase()

                    // Arguments are positional: token, transaction token, reference number,
                    // installment, card number, a fixed true, doPayment and three nulls.
                    masterPassInfoData = GetCheckoutUseCase.MasterPassInfoData(
                        token,
                        transactionToken,
                        refNo,
                        installment,
                        number,
                        true,
                        doPayment,
                        null,
                        null,
                        null
                    )
                }

                // GARANTI_PAY sends a default GarantiPayInfo together with a non-3D card holder.
                PaymentMethodCodes.GARANTI_PAY -> {
                    creditCardInfo = GetCheckoutUseCase.CreditCardInfo(is3DPayment = false)
                    garantiPayInfo = GetCheckoutUseCase.GarantiPayInfo()
                }

                else -> {
                    // Other methods send only a non-3D card holder.
                    creditCardInfo = GetCheckoutUseCase.CreditCardInfo(is3DPayment = false)
                }
            }

            // Stored before the request, even when null, so a non-MasterPass order clears any
            // earlier value. The OrderUIModel branch of handleSuccess reads its doPayment to pick
            // the next step.
            this@CheckoutViewModel.setState {
                copy(
                    payment = payment.copy(
                        masterPass = this@CheckoutViewModel.viewState.value.payment.masterPass.copy(
                            masterPassInfoData = masterPassInfoData
                        )
                    )
                )
            }

            // guestCheckout is true when no user is stored. orderCode comes from the previous
            // result and is null on the first attempt. The selected address supplies the delivery
            // id, billing id, pickup location and address text.
            getCheckoutUseCase(
                params = GetCheckoutUseCase.Params(
                    isPickUp = this@CheckoutViewModel.viewState.value.isPickUp,
                    guestCheckout = getUserUseCase() == null,
                    creditCard = creditCardInfo,
                    garantiPayInfo = garantiPayInfo,
                    masterPassInfoData = masterPassInfoData,
                    pickupLocationID = this@CheckoutViewModel.viewState.value.addressInfo?.selectedAddress?.pickupLocationId,
                    deliveryAddressID = this@CheckoutViewModel.viewState.value.addressInfo!!.selectedAddress?.id.getSafe(),
                    billingAddressID = this@CheckoutViewModel.viewState.value.addressInfo?.selectedAddress?.id,
                    shippingAddressText = this@CheckoutViewModel.viewState.value.addressInfo?.selectedAddress?.addressText,
                    orderCode = this@CheckoutViewModel.viewState.value.checkoutResultData?.orderCode,
                    cardName = this@CheckoutViewModel.viewState.value.payment.selectedCard?.cardName,
                    paymentMethod = this@CheckoutViewModel.viewState.value.payment.selectedPaymentType,
                    selectedAddress = this@CheckoutViewModel.viewState.value.addressInfo?.selectedAddress!!,
                    captchaToken = captCha.getSafe()
                )
            )
        }
    }

    // Only MasterPass state changes: the entered PIN is cleared and actionType is set to
    // showOtpSheetPinType. The timer itself is not touched here.
    internal fun stopTimerAndOtp() {
        setState {
            this.copy(
                payment = payment.copy(
                    masterPass = this@CheckoutViewModel.viewState.value.payment.masterPass.copy(
                        masterPassPin = null,
                        actionType = this@CheckoutViewModel.viewState.value.payment.masterPass.showOtpSheetPinType,
                    )
                )
            )
        }
    }

    // A null message shows nothing.
    internal fun showErrorAlert(message: String?) {
        message?.let {
            navigationAndEffectService.showAlert(
                message = it,
                status = AlertType.ERROR,
                position = AlertPosition.TOP
            )
        }
    }

    // Info-level variant of showErrorAlert; a null message also shows nothing.
    internal fun showInfoAlert(message: String?) {
        message?.let {
            navigationAndEffectService.showAlert(
                message = it,
                status = AlertType.INFO,
                position = AlertPosition.TOP
            )
        }
    }

    // Resource-id variant, used where the text is a string resource, such as the missing-address
    // error.
    internal fun showErrorAlert(messageResourceId: Int) {
        navigationAndEffectService.showAlert(
            messageResourceId = messageResourceId,
            status = AlertType.ERROR,
            position = AlertPosition.TOP
        )
    }

    // Exposes the timer's StateFlow for the UI to observe.
    fun getTimer(): StateFlow<EvmerelTimer.Timer> = timer.timer

    // Builds the screen view event from the given address and the current state. The cart count
    // comes from the basket model, and the user id may be null. The basket branch of handleSuccess
    // calls it at most once per state.
    private fun sendCheckoutScreenEvent(
        selectedAddress: Address
    ) {

        val model = this@CheckoutViewModel.viewState.value
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            CheckoutScreenViewEvent(
                eventParams = CheckoutScreenViewEvent.Params(
                    userId = model.user?.guid,
                    screenClass = model.javaClass.name,
                    city = selectedAddress.cityName.getSafe(),
                    district = selectedAddress.districtName.getSafe(),
                    homeTown = selectedAddress.homeTownName.getSafe(),
                    loginStatus = userSession.isLogin(),
                    cartCount = model.payment.basketData?.basketUIModel?.getCartCount()
                        .getSafe()
                )
            )
        )
    }

    // screenClass is the class name of the state object. Screen size and application id come from
    // resourceProvider, and the advertising id comes from userSession.
    fun sendBeginCheckoutEvent(
        basketData: BasketCheckoutUIModel
    ) {
        val model = this@CheckoutViewModel.viewState.value
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            BeginCheckoutEvent(
                eventParams = BeginCheckoutEvent.Params(
                    basketData = basketData,
                    screenClass = model.javaClass.name,
                    userSession = userSession,
                    screenWith = resourceProvider.getScreenWidth(),
                    screenHeight = resourceProvider.getScreenHeight(),
                    appId = resourceProvider.getApplicationId(),
                    advId = userSession.getAdvertisingId()
                )
            )
        )
    }

    // Location fields come from the selected address, and the safe calls cover a missing address.
    fun sendAddShippingInfoEvent(basketData: BasketCheckoutUIModel) {
        val model = this@CheckoutViewModel.viewState.value
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            AddShippingInfoEvent(
                eventParams = AddShippingInfoEvent.Params(
                    basketData = basketData,
                    className = model.javaClass.name,
                    city = model.addressInfo?.selectedAddress?.cityName.getSafe(),
                    district = model.addressInfo?.selectedAddress?.districtName.getSafe(),
                    homeTown = model.addressInfo?.selectedAddress?.homeTownName.getSafe(),
                    loginStatus = userSession.isLogin(),
                    userId = model.user?.guid
                )
            )
        )
    }

    // hasAddress is always sent as true, whatever the state holds.
    fun sendAddPaymentInfoEvent(
        basketData: BasketCheckoutUIModel
    ) {
        val model = this@CheckoutViewModel.viewState.value
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            AddPaymentInfoEvent(
                params = AddPaymentInfoEvent.Params(
                    basketData = basketData,
                    prevScreenName = model.javaClass.name,
                    city = model.addressInfo?.selectedAddress?.cityName.getSafe(),
                    district = model.addressInfo?.selectedAddress?.districtName.getSafe(),
                    town = model.addressInfo?.selectedAddress?.homeTownName.getSafe(),
                    hasAddress = true,
                    userId = model.user?.guid
                )
            )
        )
    }

    // Prepares the screen on entry. For a logged-in user with getAddress and no selected address,
    // it requests the address list and replaces the whole state with a fresh one carrying the
    // user, CREDIT_CARD, login status and ccType. If an address is already selected, the state is
    // left as is. Guests, and callers passing getAddress = false, keep the rest of the state but
    // get a new Payment on CREDIT_CARD with forceCreditCardReCompose = 1.
    private fun getInitState(getAddress: Boolean, basketUIModel: BasketUIModel?) {
        val user = getUserUseCase()
        // ccType comes from remote config and is logged before it is stored.
        val ccType = RemoteConfigProvider.evmerelConfig.ccType
        sendLog(TimberLogs.Checkout, "DeliveryCard type:", ccType.toString())
        if (user != null && getAddress) {
            if (this@CheckoutViewModel.viewState.value.addressInfo?.selectedAddress == null) {
                // The address list is requested before the state is replaced. Its result fills
                // addressInfo only while no address is selected.
                getAddressList()
                this@CheckoutViewModel.setState {
                    CheckoutScreenState(
                        user = com.evmerel.basket.presentation.checkout.User(
                            user.id.toString(),
                            user.email.getSafe(),
                            user.cellPhone.getSafe(),
                            user.cellPhoneWithCode.getSafe(),
                            user.formattedPhone().getSafe(),
                            user.guid.getSafe()
                        ),
                        payment = Payment(selectedPaymentType = PaymentMethodCodes.CREDIT_CARD),
                        isLogin = userSession.isLogin(),
                        ccType = ccType
                    )
                }
            }
        } else {
            setState {
                copy(
                    user = com.evmerel.basket.presentation.checkout.User(
                        user?.id.toString(),
                        user?.email.getSafe(),
                        user?.cellPhone.getSafe(),
                        user?.cellPhoneWithCode.getSafe(),
                        user?.formattedPhone().getSafe(),
                        user?.guid.getSafe()
                    ),
                    payment = Payment(
                        selectedPaymentType = PaymentMethodCodes.CREDIT_CARD,
                        creditCard = CreditCard(forceCreditCardReCompose = 1)
                    ),
                    isLogin = userSession.isLogin(),
                    ccType = ccType,
                )
            }
        }
        // A passed-in basket is kept only when no basket data exists yet, wrapped in a
        // BasketCheckoutUIModel. getBasket below fetches the checkout basket in either case.
        if (basketUIModel != null) {
            if (this@CheckoutViewModel.viewState.value.payment.basketData == null)
                setState {
                    copy(payment = this@CheckoutViewModel.viewState.value.payment.copy(basketData = BasketCheckoutUIModel(basketUIModel)))
                }
        }
        // Follow-up requests go out in this order: consent status (logged in only), MasterPass
        // config, basket, BNPL BIN list and payment methods.
        getUserConsentStatus()
        getMasterpassConfig()
        getBasket()
        getBnplCardBinList()
        getPaymentMethodsList()
    }

    // Consent status is requested only for logged-in users; otherwise the consent fields keep
    // whatever the state already holds.
    internal fun getUserConsentStatus() {
        if (userSession.isLogin()) {
            sendRequest {
                getUserConsentStatusUseCase()
            }
        }
    }

    // Approves the consent document only for a logged-in user whose consent status response
    // supplied a document id. The id is sent as a one-item list with a true approval flag and a
    // null first parameter.
    internal fun approveUserConsent() {
        if (userSession.isLogin()) {
            this@CheckoutViewModel.viewState.value.userConsent.consentDocumentId?.let { docId ->
                sendRequest {
                    consentUserUseCase(
                        ConsentUserUseCase.Params(
                            null,
                            listOf(docId),
                            true
                        )
                    )
                }
            }
        }
    }

    // Payment methods go through the same sendRequest path via the internal wrapper.
    private fun getPaymentMethodsList() {
        sendCheckoutApiRequest {
            getPaymentMethodsUseCase()
        }
    }

    // Writes "get_card" = true into the previous back stack entry's SavedStateHandle so that
    // screen can read it after returning. Without a previous entry nothing is written.
    fun setGetBasketForSavedState() {
        navigationAndEffectService.navController.previousBackStackEntry?.savedStateHandle?.set(
            "get_card",
            true
        )
    }

    // A null isPickUp is sent as false.
    internal fun getBasket() {
        sendRequest {
            getBasketUseCase(
                GetBasketForCheckoutUseCase.Params(
                    isPickUp = this@CheckoutViewModel.viewState.value.isPickUp.safeGetFalse()
                )
            )
        }
    }


    // Picks the initial payment method in priority order: an all-HOPI basket gives HOPI, an
    // all-gift-card basket gives GIFT_CARD, a stored MasterPass account gives MASTERPASS, and
    // anything else gives CREDIT_CARD. A basket with both all-flags set gives HOPI. A null basket
    // skips straight to the MasterPass check.
    private fun getPaymentTypeFromBasket(basketCheckoutUIModel: BasketCheckoutUIModel?): PaymentMethodCodes {
        return when {
            basketCheckoutUIModel?.isAllHopiPayment.safeGetFalse() -> {
                PaymentMethodCodes.HOPI
            }

            basketCheckoutUIModel?.isAllGiftPayment.safeGetFalse() ->
                PaymentMethodCodes.GIFT_CARD

            this@CheckoutViewModel.viewState.value.payment.masterPass.isHasMasterpass ->
                PaymentMethodCodes.MASTERPASS

            else -> {
                PaymentMethodCodes.CREDIT_CARD
            }
        }
    }

    // The BIN list feeds isCardBnpl in the installment branch of handleSuccess.
    internal fun getBnplCardBinList() {
        sendRequest {
            getBnplCardListUseCase()
        }
    }

    // Every error event is tagged with the payment step, and either message may be null.
    internal fun sendCheckoutErrorEvent(firebaseErrorMessage: String? = null, insiderErrorMessage: String? = null) {
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            CheckoutErrorEvent(
                eventParams = CheckoutErrorEvent.Params(
                    firebaseErrorMessage = firebaseErrorMessage,
                    checkoutSteps = CheckoutSteps.CheckoutPayment,
                    insiderErrorMessage = insiderErrorMessage
                )
            )
        )
    }

    // version is the current ccDeliveryType, turned into an empty string when null.
    fun sendDeliveryMethodSelect(methods: CheckoutDeliverySelect.DeliveryMethods) {
        val event = CheckoutDeliverySelect(
            eventParams = CheckoutDeliverySelect.Params(
                methodType = methods,
                version = this@CheckoutViewModel.viewState.value.ccDeliveryType.orEmpty()
            )
        )
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(event = event)
    }

    // MasterPass installment options are always re-requested with false. Card installments are
    // requested only when a card BIN is stored, together with the bank point amount currently in
    // use.
    fun updateInstallmentState() {
        getMasterPassInstallmentOptions(false)
        this@CheckoutViewModel.viewState.value.payment.creditCard.cardBin?.let {
                getCreditCardInstallment(
                    bin = it, bankPointAmount =
                    this@CheckoutViewModel.viewState.value.payment.creditCard.bankPoint.usedBankPointAmount
                )
            }
    }

    // Drives the complete button through updateCheckout: LOADING when true, IDLE when false.
    // handleFailure and the OrderUIModel branch of handleSuccess also reset it to IDLE.
    fun setCompleteButtonLoading(isLoading: Boolean) {
        setCheckoutState {
            copy(
                payment = this@CheckoutViewModel.viewState.value.payment.copy(
                    loadingStates = this@CheckoutViewModel.viewState.value.payment.loadingStates.copy(
                        updateCheckout = if (isLoading) LoadingState.LOADING else LoadingState.IDLE
                    )
                )
            )
        }
    }


}
