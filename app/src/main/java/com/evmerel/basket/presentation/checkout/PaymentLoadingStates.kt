package com.evmerel.basket.presentation.checkout

/**
 * The loading state of each request the payment part of checkout waits for. The complete button
 * shows loading while any of them is loading.
 */
data class PaymentLoadingStates(
    val creditCardState: LoadingState = LoadingState.IDLE,
    val getBnplCardList: LoadingState = LoadingState.IDLE,
    val getInstallment: LoadingState = LoadingState.IDLE,
    val giftCardLoading: LoadingState = LoadingState.IDLE,
    val isLoadingCheckoutMasterpass: LoadingState = LoadingState.IDLE,
    val paymentMethodLoading: LoadingState = LoadingState.IDLE,
    val updateCheckout: LoadingState = LoadingState.IDLE,
) {
    val isCompleteButtonLoading: LoadingState
        get() = if (
            listOf(
                creditCardState, getBnplCardList, getInstallment, giftCardLoading,
                isLoadingCheckoutMasterpass, paymentMethodLoading, updateCheckout
            ).any { it == LoadingState.LOADING }
        ) LoadingState.LOADING else LoadingState.IDLE
}
