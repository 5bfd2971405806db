/*
 * Holds the checkout address state: a cargo-free flag, guest name and phone, and the selected and
 * home addresses.
 */
package com.evmerel.basket.presentation.checkout

import com.evmerel.session.model.Address

data class AddressInfo(
    val isCargoFree: Boolean = false,
    val guessName: String? = null,
    val guestPhone: String? = null,
    val selectedAddress: Address? = null,
    val homeAddress: Address? = null
) {
    /**
     * Computed on each read by putting the fixed digits "90" before guestPhone.
     */
    val cellPhoneWithCode: String
        get() = "90$guestPhone"
}
