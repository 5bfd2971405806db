package com.evmerel.basket.presentation.checkout.delivery

import com.evmerel.core.ext.formatTurkeyNumbers
import com.evmerel.session.model.Address
import com.sybelix.address.uimodel.AddressRequestState
import com.sybelix.address.uimodel.AddressState

/**
 * Builds a checkout Address that is never marked as default. userName reads "name - formatted
 * phone " with a trailing space. A null name or phone is written as the text "null".
 */
fun AddressRequestState.toDomainAddressCheckout(guestEmail: String): Address {
    return Address(
        countryId = this.countryID,
        cityId = this.cityID,
        districtId = this.districtID,
        townId = this.homeTownID,
        address = addressDescription,
        addressName = this.name,
        fullAddress = this.addressText,
        phone = this.phone,
        phoneCode = this.phone?.formatTurkeyNumbers(),
        userName = "${this.name} - ${this.phone?.formatTurkeyNumbers()} ",
        email = guestEmail,
        district = this.district,
        city = this.city,
        town = this.town,
        isDefault = false,
        )
}

/**
 * Ids are passed through toString(), so AddressState holds them as text.
 */
fun AddressRequestState.toDomainAddressState(email: String): AddressState {
    return AddressState(
            name = this.name,
            phone = this.phone,
            cityId = this.cityID.toString(),
            city = this.city,
            districtId = this.districtID.toString(),
            district = this.district,
            townId = this.homeTownID.toString(),
            town = this.town,
            address = this.addressDescription,
            addressText = this.addressText,
            email = email)

}
