/*
 * Builds the sales agreement request from a checkout state and returns the use case's flow of UI
 * responses. It uses the same addresses, user fields and fixed values as fetchPreInfoAgreement.
 */
package com.evmerel.basket.presentation.checkout.viewmodel

import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.components.utils.safeGet
import com.evmerel.core.UIResponse
import com.evmerel.shared.agreement.model.SalesAgreementUIModel
import com.evmerel.shared.agreement.usecase.GetSalesAgreementUseCase
import kotlinx.coroutines.flow.Flow

internal suspend fun CheckoutViewModel.fetchSalesAgreement(state: CheckoutScreenState): Flow<UIResponse<SalesAgreementUIModel>> {
    // The card number is read from viewState.value through safeGet rather than from the state
    // argument, so it reflects the live state at call time.
    return getSalesAgreementUseCase(
        params =
        GetSalesAgreementUseCase.Params(
            shippingAddress = state.addressInfo?.selectedAddress?.addressText,
            billingAddress = state.addressInfo?.selectedAddress?.addressText,
            paymentType = state.payment.selectedPaymentType.value,
            cardNumber = viewState.value.payment.creditCard.creditCardNumberString.safeGet(),
            isOrderOnly = false,
            orderMainID = "-1",
            customerEmail = state.user?.userEmail,
            customerFullName = getUserUseCase()?.fullName,
            customerPhone = state.user?.userPhone
        )
    )
}
