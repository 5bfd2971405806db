/*
 * Handles the credit-card part of checkout for CheckoutViewModel through extension functions.
 * onTriggerActionCreditCard turns each credit-card action into an immutable copy of
 * payment.creditCard, and sometimes of loadingStates, always through setCheckoutState. It also
 * starts requests through sendCheckoutSendBasic or sendCheckoutApiRequest. The validation helpers
 * rerun the same check* functions and differ only in which fields they count, whether they write
 * creditValidation and whether they set the force-error flags. The installment query runs again
 * whenever the BIN or the bank point amount changes. The error helpers switch on the red error
 * view inside the same shared viewState.
 */
package com.evmerel.basket.presentation.checkout.viewmodel

import android.widget.CheckBox

import com.evmerel.basket.domain.model.order.OrderUIModel
import com.evmerel.basket.domain.usecase.checkout.GetBankPointUseCase
import com.evmerel.basket.domain.usecase.checkout.GetFinal3dHtmlUseCase
import com.evmerel.basket.domain.usecase.payment.GetCreditCardInstallmentOptionsUseCase
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.BankPoint
import com.evmerel.basket.presentation.checkout.CheckoutAction.CreditCardActions
import com.evmerel.basket.presentation.checkout.CheckoutAction.CreditCardActions.*
import com.evmerel.basket.presentation.checkout.CheckoutEffect.ClearCvv
import com.evmerel.basket.presentation.checkout.CreditCard
import com.evmerel.basket.presentation.checkout.LoadingState.IDLE
import com.evmerel.basket.presentation.checkout.event.CheckoutErrorEvent
import com.evmerel.basket.presentation.checkout.layouts.payment.creditCard.isAmexCard
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation.OK
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCVV
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCardHolderName
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCardNumber
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkExpireDate
import com.evmerel.basket.presentation.success.navigateToCheckoutSuccess
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.getSafe
import com.evmerel.core.ext.getAny
import com.evmerel.core.ext.getDoublePriceTotalAmount
import com.evmerel.shared.domain.masterpass.BankPointType.CREDIT_CARD
import com.evmerel.shared.domain.masterpass.ClearCardNumberReasonType
import com.evmerel.shared.domain.masterpass.GetMasterPassClearCreditCardInfo
import com.evmerel.ui.ext.getCreditCardIcon

/**
 * Every branch writes state through setCheckoutState; none returns a value. Only OnTDS3dResult and
 * SetCardInfoToState leave early with return. Field setters save the raw input together with its
 * validation result in one copy, so the stored error always matches the stored value.
 */
internal fun CheckoutViewModel.onTriggerActionCreditCard(action: CreditCardActions) {
    when (action) {
        is SetCardNumberToState -> {

            // This changes cardNumberError but not the forceError flags. Whether the error is
            // shown still depends on flags that validateCreditCardInputs(true) or
            // validateCreditCardInputsSaveCard may already have set.
            setCheckoutState {
                copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                    creditCardNumber = action.creditCardNumber,
                    creditValidation = payment.creditCard.creditValidation.copy(
                        cardNumberError = checkCardNumber(action.creditCardNumber)
                    )
                )))
            }
        }
        is SetCardCvvToState -> {
            // The CVV result depends on the current cardBin through isAmexCard. A CVV typed before
            // the BIN arrives is not checked again when CreditCardBinEntered later changes
            // cardBin.
            setCheckoutState {
                copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                    creditCardCvv = action.creditCardCvv,
                    creditValidation = payment.creditCard.creditValidation.copy(
                        cvvError = checkCVV(
                            isAmexCard = isAmexCard(payment.creditCard.cardBin),
                            cvv = action.creditCardCvv
                        )
                    )
                )))
            }
        }
        is SetCardExpireDateToState -> {
            // The expiry result comes from checkExpireDate on the new text alone. The earlier
            // value plays no part.
            setCheckoutState {
                copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                    expireDate = action.expireDate,
                    creditValidation = payment.creditCard.creditValidation.copy(
                        expireDateError = checkExpireDate(
                            action.expireDate
                        )
                    )
                )))
            }
        }
        is SetCardHolderToState -> {
            // The holder name is stored and checked like the other fields.
            // validateCreditCardInputsBankPoint ignores it.
            setCheckoutState {
                copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                    creditCardHolderName = action.creditCardHolderName,
                    creditValidation = payment.creditCard.creditValidation.copy(
                        cardHolderNameError = checkCardHolderName(
                            action.creditCardHolderName
                        )
                    )
                )))
            }
        }
        // This toggles bank point use and reloads installments. See onClickBankPointCheckbox.
        OnClickBankPointCheckbox -> {
            onClickBankPointCheckbox()
        }
        is OnSetBankPointAmount -> {
            // An amount set from the input sheet also turns bank point use on and closes the sheet
            // in the same update, so the sheet never stays open over an applied amount.
            setCheckoutState {
                copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                    bankPoint = payment.creditCard.bankPoint.copy(
                        usedBankPointAmount = action.amount,
                        useBankPoint = true,
                        isInputSheetVisible = false
                    )
                )))
            }

            // cardBin is not changed by the copy above. The query uses the BIN stored by
            // CreditCardBinEntered, with the chosen amount applied.
            getCreditCardInstallment(
                bin = viewState.value.payment.creditCard.cardBin.safeGet(),
                bankPointAmount = action.amount
            )
        }
        // This only opens the sheet. The used amount and useBankPoint keep their values until
        // OnSetBankPointAmount or the checkbox changes them.
        OnClickEditAmount -> {
            setCheckoutState {
                copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                    bankPoint = payment.creditCard.bankPoint.copy(
                        isInputSheetVisible = true
                    )
                )))
            }
        }
        // Closing the sheet discards nothing. Amount and flag stay as they were.
        CloseBankPointSheet -> {
            setCheckoutState {
                copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                    bankPoint = payment.creditCard.bankPoint.copy(
                        isInputSheetVisible = false
                    )
                )))
            }
        }
        is OnCloseTDSWebview -> {
            // Closing the 3D Secure web view only resets the credit-card loading state. Card
            // fields and any error message are kept.
            setCheckoutState {
                copy(payment = payment.copy(loadingStates = payment.loadingStates.copy(creditCardState = IDLE)))
            }
        }
        is OnTDS3dResult -> {
            // On success, orderId is force-unwrapped. The email comes from the selected address
            // and may be null.
            if (action.isSuccess) {
                navigationAndEffectService.navController.navigateToCheckoutSuccess(
                    orderCode = action.orderId!!,
                    email = viewState.value.addressInfo?.selectedAddress?.email,
                    ccDeliveryType = viewState.value.ccDeliveryType
                )
                // The return skips the failure update below, so a successful payment never shows
                // the red error view.
                return
            }

            // On failure, the banner shows the message from the action, and loading goes back to
            // IDLE so the user can try again.
            setCheckoutState {
                copy(
                    payment = payment.copy(
                        creditCard = payment.creditCard.copy(
                            isVisibleRedErrorView = true,
                            redErrorViewMessage = action.errorMessage
                        ), loadingStates = payment.loadingStates.copy(creditCardState = IDLE))
                )
            }
        }

        is OnChange3dCheckBox -> {
            // The action's content is not read. Each event flips is3dPayment, so two events bring
            // it back to its first value.
            setCheckoutState {
                copy(
                    payment = payment.copy(
                        creditCard = payment.creditCard.copy(
                            is3dPayment = !payment.creditCard.is3dPayment
                        )
                    )
                )
            }
        }
        is OnClickSaveCardCheckbox -> {
            setCheckoutState {

                // The toggled value is computed from the receiver state inside the update lambda,
                // so it flips whatever value the state holds at that moment.
                val isChecked = !payment.creditCard.forCardCanSaveCbReCompose

                copy(
                    payment = payment.copy(
                        creditCard = payment.creditCard.copy(
                            forCardCanSaveCbReCompose = isChecked
                        )
                    )
                )

            }

            // validateCreditCardInputsSaveCard also sets all four force-error flags, so every
            // checkbox click shows field errors. Saving is armed only when all four fields are OK
            // and the payment agreement is checked.
            if (validateCreditCardInputsSaveCard() && viewState.value.isPaymentAgreementChecked) {

                // The checkbox is kept in state through an unchecked cast. A checkBox that is not
                // a CheckBox throws ClassCastException here.
                setCheckoutState {
                    copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                        saveAndPay = true,
                        checkboxForSave = action.checkBox as CheckBox
                    )))
                }

            } else {
                // If validation or the agreement fails, saveAndPay is turned off even when an
                // earlier click had turned it on.
                setCheckoutState {
                    copy(
                        payment = payment.copy(
                            creditCard = payment.creditCard.copy(
                                saveAndPay = false
                            )
                        )
                    )
                }

            }
        }
        is CreditCardBinEntered -> {

            // A new BIN resets bankPoint to a fresh BankPoint(), so bank point usage from a
            // previous card is dropped. The card icon is worked out from the BIN.
            setCheckoutState {

                copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                    bankPoint = BankPoint(),
                    creditCardIconId = action.bin.getCreditCardIcon(),
                    cardBin = action.bin
                )))
            }

            // bankPointAmount is left null here, which separates a BIN-triggered query from the
            // 0.0 sent when bank points are turned off.
            getCreditCardInstallment(
                bin = action.bin
            )
        }
        is CreditCardFirstCharEntered -> {
            // Typing the first card-number character clears the CVV field through a UI effect.
            // State is not changed here.
            setUiEffect(ClearCvv)
        }
        is SetCardInfoToState -> {
            // All card fields are replaced at once with the values from the action. A null
            // is3dPayment goes through safeGetFalse. saveAndPay and the validation results are not
            // touched by this copy.
            setCheckoutState {
                copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                    creditCardNumber = action.creditCardNumber,
                    expireDate = action.expireDate,
                    creditCardHolderName = action.creditCardHolderName,
                    creditCardCvv = action.creditCardCvv,
                    is3dPayment = action.is3dPayment.safeGetFalse(),
                    checkboxForSave = action.checkboxForSave
                )))
            }

            // The reason type picks the path. PURCHASE pays or asks for a card name. BANK_POINT
            // only asks for cleared card info when a bonus query is allowed.
            when (action.clearCardNumberReasonType) {
                ClearCardNumberReasonType.PURCHASE -> {
                    // Passing true marks all four fields for error display. When saveAndPay is
                    // set, this request is not sent: the card's name sheet opens to save it first.
                    if (validateCreditCardInputs(true) && !viewState.value.payment.creditCard.saveAndPay) {
                        // The request passes every card field plus checkboxForSave as
                        // termsCondition. The reason type travels with it, so the response can be
                        // told apart from a BANK_POINT request.
                        sendCheckoutSendBasic {
                            checkoutMasterPassUseCases.getMasterPassClearCreditCardInfo(
                                GetMasterPassClearCreditCardInfo.Params(
                                    cardNumber = viewState.value.payment.creditCard.creditCardNumber,
                                    expireMonth = viewState.value.payment.creditCard.getExpireMonth().toInt(),
                                    expireYear = viewState.value.payment.creditCard.getExpireYear().toInt(),
                                    cardHolderName = viewState.value.payment.creditCard.creditCardHolderName.safeGet(),
                                    cvv = viewState.value.payment.creditCard.creditCardCvv,
                                    termsCondition = viewState.value.payment.creditCard.checkboxForSave,
                                    clearCardNumberReasonType = action.clearCardNumberReasonType
                                )
                            )
                        }

                    } else if (viewState.value.payment.creditCard.saveAndPay && validateCreditCardInputs(true)) {
                        // With saveAndPay set and valid input, no request is sent. The card-name
                        // sheet is shown and the complete button stops loading, so the user can
                        // name the card first.
                        setCheckoutState { copy(payment = payment.copy(creditCard = payment.creditCard.copy(showCardNameSheet = true))) }
                        setCompleteButtonLoading(false)
                    } else {
                        // The card is refused here, so no request will reset the complete button.
                        setCompleteButtonLoading(false)

                        // On the first failed attempt, only the field errors that
                        // validateCreditCardInputs(true) just forced are shown. The flag is
                        // cleared and loading goes back to IDLE, with no banner or error event.
                        // For example, the first invalid tap shows field errors only, and the
                        // second also shows the banner.
                        if (viewState.value.payment.creditCard.isFirstTryCreditCardPayment) {
                            setCheckoutState {
                                copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                                    isFirstTryCreditCardPayment = false
                                ), loadingStates = viewState.value.payment.loadingStates.copy(creditCardState = IDLE)))
                            }
                            // The return keeps the first failure from reaching the error event and
                            // banner below.
                            return
                        }

                        // From the second failed attempt onward, the same MISSING_CREDIT_CARD_INFO
                        // error goes to both error channels.
                        sendCheckoutErrorEvent(
                            firebaseErrorMessage = CheckoutErrorEvent.FirebaseCheckoutErrors.MISSING_CREDIT_CARD_INFO.value,
                            insiderErrorMessage = CheckoutErrorEvent.InsiderCheckoutErrors.MISSING_CREDIT_CARD_INFO.value
                        )

                        // The banner text is the Firebase error value itself. No resource id is
                        // set.
                        setCheckoutState {
                            copy(
                                payment = payment.copy(
                                    creditCard = payment.creditCard.copy(
                                        isVisibleRedErrorView = true,
                                        redErrorViewMessage = CheckoutErrorEvent.FirebaseCheckoutErrors.MISSING_CREDIT_CARD_INFO.value
                                    ),
                                    loadingStates = viewState.value.payment.loadingStates.copy(creditCardState = IDLE)
                                )
                            )
                        }

                    }

                }
                ClearCardNumberReasonType.BANK_POINT -> {

                    // The holder name is not required here. When inputs are incomplete or the
                    // bonus query is unavailable, the branch ends without a state change or error.
                    if (validateCreditCardInputsBankPoint() && viewState.value.payment.creditCard.isAvailableBonusQuery.safeGetFalse()) {
                        sendCheckoutSendBasic {
                            checkoutMasterPassUseCases.getMasterPassClearCreditCardInfo(
                                GetMasterPassClearCreditCardInfo.Params(
                                    cardNumber = viewState.value.payment.creditCard.creditCardNumber,
                                    expireMonth = viewState.value.payment.creditCard.getExpireMonth().toInt(),
                                    expireYear = viewState.value.payment.creditCard.getExpireYear().toInt(),
                                    cardHolderName = viewState.value.payment.creditCard.creditCardHolderName.safeGet(),
                                    cvv = viewState.value.payment.creditCard.creditCardCvv,
                                    termsCondition = viewState.value.payment.creditCard.checkboxForSave,
                                    clearCardNumberReasonType = action.clearCardNumberReasonType
                                )
                            )
                        }

                    }

                }
            }
        }
        // This replaces the whole card with a default CreditCard and carries over only the
        // recompose counter, raised by one. The new value therefore never equals the old one, even
        // if the old card was already empty. Unlike clearCreditCardUi, selectedInstallment is
        // kept.
        CreditCardCancelInstallment -> {
            setCheckoutState {
                copy(payment = payment.copy(creditCard = CreditCard(
                    forceCreditCardReCompose = payment.creditCard.forceCreditCardReCompose + 1
                ), loadingStates = viewState.value.payment.loadingStates.copy(creditCardState = IDLE)))
            }

            // The CVV clear effect follows the reset so the CVV field is emptied as well.
            setUiEffect(ClearCvv)
        }
        // Both message sources are cleared together, so a banner set from either text or a
        // resource id disappears. Loading also goes back to IDLE.
        OnClickCloseRedErrorView -> {
            setCheckoutState {
                copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                    isVisibleRedErrorView = false,
                    redErrorViewMessage = null,
                    redErrorMessageResourceId = null
                ), loadingStates = viewState.value.payment.loadingStates.copy(creditCardState = IDLE)))
            }

        }
        is OnInstallmentSelection -> {

            setCheckoutState {
                // The selection is stored twice: as selectedInstallment and as the isSelected flag
                // on each option. If installmentOptions is null it stays null.
                copy(payment = viewState.value.payment.copy(
                    selectedInstallment = action.selection,
                    creditCard = viewState.value.payment.creditCard.copy(
                        installmentOptions = viewState.value.payment.creditCard.installmentOptions?.map {
                            // isSelected uses data equality with the selection. Every option equal
                            // to it is marked, and all others are unmarked, including the one
                            // marked before.
                            it.copy(
                                isSelected = it == action.selection
                            )
                        }
                    )
                ))
            }

        }
    }
}

// Available bank points, capped at the basket amount to be paid.
private fun CheckoutViewModel.getOptimalBankPointAmount(): Double {

    val bankPoint = viewState.value.payment.creditCard.bankPoint

    // For example, with 150 points available and 120 to pay, this returns 120; with 80 available,
    // it returns 80. When both are equal, the else branch returns the amount to pay, which has the
    // same value.
    return if (bankPoint.availableBankPoint.getSafe() < viewState.value.payment.basketData?.basketUIModel?.totalAmountToBePaid.getDoublePriceTotalAmount()) {
        bankPoint.availableBankPoint.getSafe()
    } else {
        viewState.value.payment.basketData?.basketUIModel?.totalAmountToBePaid.getDoublePriceTotalAmount()
    }

}

/**
 * This resets the card and clears selectedInstallment. The recompose counter is the only field
 * carried over and is raised by one, so the new card differs from the previous one.
 */
internal fun CheckoutViewModel.clearCreditCardUi() {
    setCheckoutState {
        copy(payment = viewState.value.payment.copy(
            selectedInstallment = null,
            creditCard = CreditCard(
                forceCreditCardReCompose = payment.creditCard.forceCreditCardReCompose + 1
            )
        ))
    }
}

/**
 * A missing card number or CVV maps straight to its EMPTY result. A missing expiry date or holder
 * name goes through safeGet before its check. True means all four results are OK.
 */
fun CheckoutViewModel.validateCreditCardInputs(isForceErrorActive: Boolean = false): Boolean {

    val cardNumberIsValid: MasterPassInputValidation = viewState.value.payment.creditCard.let { creditCard ->
        creditCard.creditCardNumber?.let { checkCardNumber(it) } ?: MasterPassInputValidation.CARD_NUMBER_EMPTY
    }
    val cvvIsValid: MasterPassInputValidation = viewState.value.payment.creditCard.let { creditCard ->
        creditCard.creditCardCvv?.let { checkCVV(isAmexCard(creditCard.cardBin.safeGet()), it) }
            ?: MasterPassInputValidation.CVV_EMPTY
    }
    val expireDateIsValid = viewState.value.payment.creditCard.expireDate.safeGet().let { checkExpireDate(it) }
    val cardHolderNameIsValid = viewState.value.payment.creditCard.creditCardHolderName.safeGet().let { checkCardHolderName(it) }

    // With forcing on, all four force flags are set, so errors show even for fields the user never
    // touched.
    if (isForceErrorActive) {
        setCheckoutState {
            copy(
                payment = payment.copy(
                    creditCard = payment.creditCard.copy(
                        creditValidation = payment.creditCard.creditValidation.copy(
                            cardNumberError = cardNumberIsValid,
                            cardHolderNameError = cardHolderNameIsValid,
                            expireDateError = expireDateIsValid,
                            cvvError = cvvIsValid,
                            forceErrorCardNumber = true,
                            forceErrorCardHolderName = true,
                            forceErrorExpireDate = true,
                            forceErrorCvv = true
                        )
                    )
                )
            )
        }
    } else {
        // Without forcing, only the results are refreshed. The force flags keep whatever values
        // they had before.
        setCheckoutState {
            copy(
                payment = payment.copy(
                    creditCard = payment.creditCard.copy(
                        creditValidation = payment.creditCard.creditValidation.copy(
                            cardNumberError = cardNumberIsValid,
                            cardHolderNameError = cardHolderNameIsValid,
                            expireDateError = expireDateIsValid,
                            cvvError = cvvIsValid
                        )
                    )
                )
            )
        }
    }

    // Any single result other than OK, such as CVV_EMPTY, makes the whole result false.
    return (cardNumberIsValid == OK && cvvIsValid == OK && expireDateIsValid == OK && cardHolderNameIsValid == OK)
}

/**
 * This runs the same four checks as validateCreditCardInputs, with inputErrorForce controlling the
 * force flags in the same way.
 */
internal fun CheckoutViewModel.validateCreditCardInputsPayment(inputErrorForce: Boolean = false): Boolean {

    val cardNumberIsValid: MasterPassInputValidation = viewState.value.payment.creditCard.let { creditCard ->
        creditCard.creditCardNumber?.let { checkCardNumber(it) } ?: MasterPassInputValidation.CARD_NUMBER_EMPTY
    }
    val cvvIsValid: MasterPassInputValidation = viewState.value.payment.creditCard.let { creditCard ->
        creditCard.creditCardCvv?.let { checkCVV(isAmexCard(creditCard.cardBin.safeGet()), it) }
            ?: MasterPassInputValidation.CVV_EMPTY
    }
    val expireDateIsValid = viewState.value.payment.creditCard.expireDate.safeGet().let { checkExpireDate(it) }
    val cardHolderNameIsValid = viewState.value.payment.creditCard.creditCardHolderName.safeGet().let { checkCardHolderName(it) }

    if (cardNumberIsValid == MasterPassInputValidation.CARD_NUMBER_EMPTY &&
        cvvIsValid == MasterPassInputValidation.CVV_EMPTY &&
        expireDateIsValid == MasterPassInputValidation.EXPIRE_DATE_EMPTY
    ) {
        MasterPassInputValidation.CARD_HOLDER_NAME_EMPTY
    }

    // These string versions of the CVV and card number are checked separately from the stored
    // input values and must both be non-null for a true result.
    val ccv = viewState.value.payment.creditCard.creditCardCvvString
    val ccNumber = viewState.value.payment.creditCard.creditCardNumberString

    if (inputErrorForce) {
        setCheckoutState {
            copy(
                payment = payment.copy(
                    creditCard = payment.creditCard.copy(
                        creditValidation = payment.creditCard.creditValidation.copy(
                            cardNumberError = cardNumberIsValid,
                            cardHolderNameError = cardHolderNameIsValid,
                            expireDateError = expireDateIsValid,
                            cvvError = cvvIsValid,
                            forceErrorCardNumber = true,
                            forceErrorCvv = true,
                            forceErrorExpireDate = true,
                            forceErrorCardHolderName = true,
                        )
                    )
                )
            )
        }
    } else {
        setCheckoutState {
            copy(
                payment = payment.copy(
                    creditCard = payment.creditCard.copy(
                        creditValidation = payment.creditCard.creditValidation.copy(
                            cardNumberError = cardNumberIsValid,
                            cardHolderNameError = cardHolderNameIsValid,
                            expireDateError = expireDateIsValid,
                            cvvError = cvvIsValid
                        )
                    )
                )
            )
        }
    }

    // True requires all four results to be OK and both strings to be present.
    return (cardNumberIsValid == OK && cvvIsValid == OK && expireDateIsValid == OK && cardHolderNameIsValid == OK && ccv != null && ccNumber != null)
}

/**
 * Unlike the other validators, this one always sets all four force flags, so calling it shows
 * every field error.
 */
fun CheckoutViewModel.validateCreditCardInputsSaveCard(): Boolean {

    val cardNumberIsValid: MasterPassInputValidation = viewState.value.payment.creditCard.let { creditCard ->
        creditCard.creditCardNumber?.let { checkCardNumber(it) } ?: MasterPassInputValidation.CARD_NUMBER_EMPTY
    }
    val cvvIsValid: MasterPassInputValidation = viewState.value.payment.creditCard.let { creditCard ->
        creditCard.creditCardCvv?.let { checkCVV(isAmexCard(creditCard.cardBin.safeGet()), it) }
            ?: MasterPassInputValidation.CVV_EMPTY
    }
    val expireDateIsValid = viewState.value.payment.creditCard.expireDate.safeGet().let { checkExpireDate(it) }
    val cardHolderNameIsValid = viewState.value.payment.creditCard.creditCardHolderName.safeGet().let { checkCardHolderName(it) }

    setCheckoutState {
        copy(
            payment = payment.copy(
                creditCard = payment.creditCard.copy(
                    creditValidation = payment.creditCard.creditValidation.copy(
                        cardNumberError = cardNumberIsValid,
                        cardHolderNameError = cardHolderNameIsValid,
                        expireDateError = expireDateIsValid,
                        cvvError = cvvIsValid,
                        forceErrorCardNumber = true,
                        forceErrorCardHolderName = true,
                        forceErrorExpireDate = true,
                        forceErrorCvv = true
                    )
                )
            )
        )
    }


    return (cardNumberIsValid == OK && cvvIsValid == OK && expireDateIsValid == OK && cardHolderNameIsValid == OK)
}

/**
 * Only the number, CVV and expiry date count, and nothing is written to state. A missing holder
 * name never blocks a bank point query.
 */
fun CheckoutViewModel.validateCreditCardInputsBankPoint(): Boolean {

    val cardNumberIsValid: MasterPassInputValidation = viewState.value.payment.creditCard.let { creditCard ->
        creditCard.creditCardNumber?.let { checkCardNumber(it) } ?: MasterPassInputValidation.CARD_NUMBER_EMPTY
    }
    val cvvIsValid: MasterPassInputValidation = viewState.value.payment.creditCard.let { creditCard ->
        creditCard.creditCardCvv?.let { checkCVV(isAmexCard(creditCard.cardBin.safeGet()), it) }
            ?: MasterPassInputValidation.CVV_EMPTY
    }
    val expireDateIsValid = viewState.value.payment.creditCard.expireDate.safeGet().let { checkExpireDate(it) }

    return (cardNumberIsValid == OK && cvvIsValid == OK && expireDateIsValid == OK)
}

/**
 * The request is sent only when the number and CVV strings are present and not empty, a bonus
 * query is allowed, and the number has at least 15 characters.
 */
fun CheckoutViewModel.getBankPointCreditCard() {

    // The use-case lambda reads from this snapshot, so the request carries the card as it was when
    // this function ran.
    val creditCard = viewState.value.payment.creditCard

    val creditCardNumber = creditCard.creditCardNumberString

    if (creditCardNumber.isNullOrEmpty()) {
        return
    }

    val creditCardCvv = creditCard.creditCardCvvString

    if (creditCardCvv.isNullOrEmpty()) {
        return
    }

    if (viewState.value.payment.creditCard.isAvailableBonusQuery.safeGetFalse()) {

        // For example, a 14-character number sends nothing, while a 15- or 16-character number
        // sends the query.
        if (creditCardNumber.length >= 15) {
            // Expiry month and year are passed as getExpireMonth and getExpireYear return them.
            // The clear-card request converts them with toInt.
            sendCheckoutApiRequest(
                useCase = {
                    getBankPointUseCase(
                        GetBankPointUseCase.Params(
                            cardNo = creditCard.creditCardNumberString.safeGet(),
                            expMonth = creditCard.getExpireMonth(),
                            expYear = creditCard.getExpireYear(),
                            secureCode = creditCard.creditCardCvvString.safeGet(),
                            bankPointType = CREDIT_CARD
                        )
                    )
                }
            )

        }
    }
}

/**
 * The three callers use bankPointAmount as follows: null after a new BIN, 0.0 when bank points are
 * turned off, and a positive amount when points are applied. isPickUp is read from state inside
 * the use-case lambda.
 */
fun CheckoutViewModel.getCreditCardInstallment(bin: String, bankPointAmount: Double? = null) {

    sendCheckoutApiRequest(
        useCase = {
            getCreditCardInstallmentOptionsUseCase(
                GetCreditCardInstallmentOptionsUseCase.Params(
                    bin = bin,
                    isPickUp = viewState.value.isPickUp,
                    bankPointAmount = bankPointAmount
                )
            )
        }
    )

}

/**
 * This flips useBankPoint and in both directions queries installments again for the stored BIN, so
 * the options always match the current point amount.
 */
private fun CheckoutViewModel.onClickBankPointCheckbox() {

    return if (!viewState.value.payment.creditCard.bankPoint.useBankPoint) {
        // For example, with 50 points available and 200 to pay, 50 is stored as the used amount
        // and sent with the query.
        val optimalBankPointAmount = getOptimalBankPointAmount()
        setCheckoutState {
            copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                bankPoint = payment.creditCard.bankPoint.copy(
                    usedBankPointAmount = getOptimalBankPointAmount(),
                    useBankPoint = true
                )
            )))
        }

        getCreditCardInstallment(
            bin = viewState.value.payment.creditCard.cardBin.safeGet(),
            bankPointAmount = optimalBankPointAmount
        )

    } else {

        // Turning points off sets the used amount to 0.0 rather than null. The same 0.0 goes to
        // the query.
        setCheckoutState {
            copy(payment = payment.copy(creditCard = payment.creditCard.copy(
                bankPoint = payment.creditCard.bankPoint.copy(
                    usedBankPointAmount = 0.0,
                    useBankPoint = false
                )
            )))
        }

        getCreditCardInstallment(
            bin = viewState.value.payment.creditCard.cardBin.safeGet(),
            bankPointAmount = 0.0
        )

    }
}

/**
 * The 3D Secure HTML is requested only when the payment variables have a redirect URL, a success
 * URL and a fail URL, all present and not empty.
 */
internal fun CheckoutViewModel.getFinal3dHtml(orderUIModel: OrderUIModel) {

    val paymentUrl = orderUIModel.paymentVariables?.get("redirect")
    // Several candidate key names are tried for the success URL, and another set for the fail URL.
    val successUrl = orderUIModel.paymentVariables?.getAny(
        *arrayOf("successurl", "merchantReturnURL", "okUrl", "OkUrl")
    )
    val erroUrl = orderUIModel.paymentVariables?.getAny(
        *arrayOf("failUrl", "errorurl", "FailUrl")
    )

    if (!paymentUrl.isNullOrEmpty() && !successUrl.isNullOrEmpty() && !erroUrl.isNullOrEmpty()) {

        // The whole paymentVariables map is posted as params, not just the three URLs checked
        // above.
        sendCheckoutSendBasic {
            getFinal3dHtmlUseCase(
                GetFinal3dHtmlUseCase.Params(
                    url = paymentUrl,
                    params = orderUIModel.paymentVariables
                )
            )
        }
    } else {
        // If any of the three URLs is missing, no request is made and the 3D Secure error resource
        // is shown instead.
        showPaymentErrorCreditCard(
            messageResourceId = R.string.error_message_3d_secure
        )
    }
}

/**
 * Returns false and shows the BNPL category error, using bnplMessage as the banner text, when
 * isBnplCreditCardAndNotAvailable is set. Otherwise it returns true and changes nothing.
 */
internal fun CheckoutViewModel.checkIsBnplCreditCardAndNotAvailable(): Boolean {

    return if (viewState.value.isBnplCreditCardAndNotAvailable) {
        setCheckoutState {
            copy(payment = viewState.value.payment.copy(
                creditCard = viewState.value.payment.creditCard.copy(
                    isBnplCategoryErrorCreditCardVisible = true,
                    redErrorViewMessage = viewState.value.payment.creditCard.bnplMessage
                )
            ))
        }
        false
    } else {
        true
    }

}

/**
 * Both message fields are overwritten, so calling this with only a resource id clears any earlier
 * text message, and the reverse.
 */
fun CheckoutViewModel.showPaymentErrorCreditCard(message: String? = null, messageResourceId: Int? = null) {

    setCheckoutState {
        copy(payment = viewState.value.payment.copy(
            creditCard = viewState.value.payment.creditCard.copy(
                isVisibleRedErrorView = true,
                redErrorViewMessage = message,
                redErrorMessageResourceId = messageResourceId
            )
        ))
    }

}

/**
 * Only the resource id is set. An earlier redErrorViewMessage is left in state unchanged.
 */
fun CheckoutViewModel.showCreditCardGenericError() {

    setCheckoutState {
        copy(payment = payment.copy(creditCard = payment.creditCard.copy(
            isVisibleRedErrorView = true,
            redErrorMessageResourceId = R.string.checkout_error_93_message
        )))
    }

}
