/*
 * Builds pre-information agreement parameters from checkout screen state and returns the use case
 * result.
 */
package com.evmerel.now.basket.checkout

import com.evmerel.now.shared.domain.agreement.usecase.GetPreInfoAgreementUseCase

/**
 * Selected address text fills both address positions; a missing address, payment type or user
 * passes null.
 */
internal suspend fun CheckoutViewModel.getPreInfoAgreement(state: CheckoutScreenState) =
    getPreInfoAgreementUseCase(
        GetPreInfoAgreementUseCase.Params(
            state.selectedAddress?.addressText,
            state.selectedAddress?.addressText,
            state.payment?.paymentType?.type,
            "",
            false,
            "",
            state.user?.userEmail,
        )
    )
