/*
 * Extension functions turn a filled AddressRequestState into either a checkout Address or an
 * AddressState form model, with the caller supplying the email each time. Both copy fields
 * directly and read no other state.
 */
package com.evmerel.basket.presentation.checkout.delivery

import com.evmerel.core.ext.formatTurkeyNumbers
import com.evmerel.session.model.Address
import com.sybelix.address.uimodel.AddressRequestState
import com.sybelix.address.uimodel.AddressState

/**
 * Builds the checkout Address from the request fields and the guest email.
 */
fun AddressRequestState.toDomainAddressCheckout(guestEmail: String): Address {
    // nameSurnameAndPhone becomes "name - formattedPhone " with a trailing space, and
    // isDefaultDeliveryAddress is always false.
    return Address(
        countryID = this.countryID,
        cityID = this.cityID,
        districtID = this.districtID,
        homeTownID = this.homeTownID,
        addressDescription = addressDescription,
        name = this.name,
        addressText = this.addressText,
        phone = this.phone,
        nameSurnameAndPhone = "${this.name} - ${this.phone?.formatTurkeyNumbers()} ",
        email = guestEmail,
        districtName = this.district,
        cityName = this.city,
        homeTownName = this.town,
        isDefaultDeliveryAddress = false,
        )
}

/**
 * Converts the request back into form state, keyed by the given email.
 */
fun AddressRequestState.toDomainAddressState(email: String): AddressState {
    // IDs become strings via toString(), and addressDescription fills the address field while
    // addressText keeps its own field.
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
