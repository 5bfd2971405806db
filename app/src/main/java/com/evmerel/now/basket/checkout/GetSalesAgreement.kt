/*
 * Builds sales agreement parameters from checkout screen state and returns the use case result.
 */
package com.evmerel.now.basket.checkout

import com.evmerel.now.shared.domain.agreement.usecase.GetSalesAgreementUseCase

/**
 * Both address positions take the same text, and the safe calls pass null when state parts are
 * missing.
 */
internal suspend fun CheckoutViewModel.getSalesAgreement(state: CheckoutScreenState) =
    getSalesAgreementUseCase(
        GetSalesAgreementUseCase.Params(
            state.selectedAddress?.addressText,
            state.selectedAddress?.addressText,
            state.payment?.paymentType?.type,
            "",
            false,
            "",
            state.user?.userEmail,
        )
    )
