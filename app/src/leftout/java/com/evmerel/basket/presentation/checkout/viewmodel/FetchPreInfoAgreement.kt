package com.evmerel.basket.presentation.checkout.viewmodel

import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.core.UIResponse
import com.evmerel.shared.agreement.model.PreInfoAgreementUIModel
import com.evmerel.shared.agreement.usecase.GetPreInfoAgreementUseCase
import kotlinx.coroutines.flow.Flow

internal suspend fun CheckoutViewModel.fetchPreInfoAgreement(state: CheckoutScreenState): Flow<UIResponse<PreInfoAgreementUIModel>> {
    // Uses the same params as fetchSalesAgreement, except binNumber is always empty. storeId "-1"
    // and isFastShipping false are fixed, and phone and gsm share userPhone.
    return getPreInfoAgreementUseCase(
        params =
        GetPreInfoAgreementUseCase.Params(
            cargoCompanyId = state.addressInfo?.selectedAddress?.addressText,
            deliveryType = state.addressInfo?.selectedAddress?.addressText,
            paymentType = state.payment.selectedPaymentType.value,
            binNumber = "",
            isFastShipping = false,
            storeId = "-1",
            userEmail = state.user?.userEmail,
            phone = state.user?.userPhone,
            gsm = state.user?.userPhone
        )
    )
}
