/*
 * Maps the network address DTO to the session Address field by field. The only renamed field is
 * pickupLocationID, which becomes pickupLocationId, and the mapping adds a derived
 * nameSurnameAndPhone.
 */
package com.sybelix.address

import com.evmerel.session.model.Address
import com.sybelix.address.model.AddressDto
import com.sybelix.address.model.formattedPhoneWithParentheses

/**
 * nameSurnameAndPhone is the name, a space, a middle dot and a space, then the text that
 * formattedPhoneWithParentheses returns for this DTO.
 */
fun AddressDto.toDomainModel() = Address(
    id = id,
    addressID = addressID,
    customerID = customerID,
    cityID = cityID,
    districtID = districtID,
    countryID = countryID,
    homeTownID = homeTownID,
    addressDescription = addressDescription,
    addressDefinition = addressDefinition,
    name = name,
    addressText = addressText,
    phone = phone,
    email = email,
    citizenID = citizenID,
    zip = zip,
    districtName = districtName,
    cityName = cityName,
    countryName = countryName,
    homeTownName = homeTownName,
    homeTownCode = homeTownCode,
    isDefaultBillingAddress = isDefaultBillingAddress,
    isDefaultDeliveryAddress = isDefaultDeliveryAddress,
    isActive = isActive,
    pickupLocationId = pickupLocationID,
    isEvmerelNowScope = isEvmerelNowScope,
    latitude = latitude,
    longitude = longitude,
    building = building,
    floor = floor,
    flat = flat,
    nameSurnameAndPhone = "$name · ${formattedPhoneWithParentheses()}"
)
