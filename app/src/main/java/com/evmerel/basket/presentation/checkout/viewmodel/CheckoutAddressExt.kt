/*
 * Loads the checkout address list through the shared request helper.
 */
package com.evmerel.basket.presentation.checkout.viewmodel

internal fun CheckoutViewModel.getAddressList() {
    sendCheckoutApiRequest {
        getAddressListUseCase()
    }
}
