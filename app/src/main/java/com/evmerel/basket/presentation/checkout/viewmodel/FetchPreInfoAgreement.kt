/*
 * Builds the pre-information agreement request from a checkout state and returns the use case's
 * flow of UI responses. Shipping and billing both use the selected address text, and email and
 * phone come from the state's user. A missing address or user leaves those fields null.
 */
package com.evmerel.basket.presentation.checkout.viewmodel

import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.core.UIResponse
import com.evmerel.shared.agreement.model.PreInfoAgreementUIModel
import com.evmerel.shared.agreement.usecase.GetPreInfoAgreementUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Every field except the customer name comes from the state argument. The name is read from
 * getUserUseCase at call time and is null when that returns null.
 */
internal suspend fun CheckoutViewModel.fetchPreInfoAgreement(state: CheckoutScreenState): Flow<UIResponse<PreInfoAgreementUIModel>> {
    // Uses the same params as fetchSalesAgreement, except binNumber is always empty. storeId "-1"
    // and isFastShipping false are fixed.
    return getPreInfoAgreementUseCase(
        params =
        GetPreInfoAgreementUseCase.Params(
            shippingAddress = state.addressInfo?.selectedAddress?.addressText,
            billingAddress = state.addressInfo?.selectedAddress?.addressText,
            paymentType = state.payment.selectedPaymentType.value,
            cardNumber = "",
            isOrderOnly = false,
            orderMainID = "-1",
            customerEmail = state.user?.userEmail,
            customerFullName = getUserUseCase()?.fullName,
            customerPhone = state.user?.userPhone
        )
    )
}
