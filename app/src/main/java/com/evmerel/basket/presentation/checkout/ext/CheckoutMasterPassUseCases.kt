package com.evmerel.basket.presentation.checkout.ext

import com.evmerel.basket.domain.usecase.checkout.GetCheckMasterpassCheckoutStatusUseCase
import com.evmerel.basket.domain.usecase.payment.GetMasterPassInstallmentOptionsUseCase
import com.evmerel.basket.domain.usecase.payment.GetMasterPassPurchaseUseCase
import com.evmerel.basket.domain.usecase.payment.GetMasterPassRefNoUseCase
import com.evmerel.basket.domain.usecase.payment.GetMasterPassTokenUseCase
import com.evmerel.basket.domain.usecase.payment.GetMasterPassTransactionTokenUseCase
import com.evmerel.basket.domain.usecase.payment.SetMasterPassResultUrl3DUseCase
import com.evmerel.shared.domain.masterpass.CheckMasterPassStatusUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassCardsUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassClearCreditCardInfo
import com.evmerel.shared.domain.masterpass.GetMasterPassConfigUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassLinkUserUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassRegisterUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassResendUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassValidation3DUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassValidationUseCase
import com.evmerel.shared.domain.masterpass.SetMasterpassConfigForGuest
import javax.inject.Inject

/** The Masterpass use cases of the checkout, injected into CheckoutViewModel as one group. */
class CheckoutMasterPassUseCases @Inject constructor(
    val getMasterPassConfigUseCase: GetMasterPassConfigUseCase,
    val setMasterpassConfigForGuest: SetMasterpassConfigForGuest,
    val checkMasterPassStatusUseCase: CheckMasterPassStatusUseCase,
    val getMasterPassCardsUseCase: GetMasterPassCardsUseCase,
    val getMasterPassLinkUserUseCase: GetMasterPassLinkUserUseCase,
    val getMasterPassRegisterUseCase: GetMasterPassRegisterUseCase,
    val getMasterPassResendUseCase: GetMasterPassResendUseCase,
    val getMasterPassValidationUseCase: GetMasterPassValidationUseCase,
    val getMasterPassValidation3DUseCase: GetMasterPassValidation3DUseCase,
    val setMasterPassResultUrl3DUseCase: SetMasterPassResultUrl3DUseCase,
    val getMasterPassClearCreditCardInfo: GetMasterPassClearCreditCardInfo,
    val getMasterPassInstallmentOptionsUseCase: GetMasterPassInstallmentOptionsUseCase,
    val getMasterPassPurchaseUseCase: GetMasterPassPurchaseUseCase,
    val getCheckMasterpassCheckoutStatusUseCase: GetCheckMasterpassCheckoutStatusUseCase,
    val getMasterPassTokenUseCase: GetMasterPassTokenUseCase,
    val getMasterPassRefNoUseCase: GetMasterPassRefNoUseCase,
    val getMasterPassTransactionTokenUseCase: GetMasterPassTransactionTokenUseCase,
)
