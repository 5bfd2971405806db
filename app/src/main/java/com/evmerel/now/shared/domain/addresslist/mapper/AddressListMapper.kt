/*
 * Converts one address DTO from the data layer into the domain Address model in a single call,
 * with no lookups or side effects. Besides copying fields, it builds display text from two DTO
 * extensions, formattedPhone and districtCityCountryName. It also joins the name and the formatted
 * phone into one label. All work happens during construction, so the resulting Address carries
 * these strings precomputed.
 */
package com.evmerel.now.shared.domain.addresslist.mapper

import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.shared.data.addresslist.dto.AddressDto
import com.evmerel.now.shared.data.addresslist.ext.districtCityCountryName
import com.evmerel.now.shared.data.addresslist.ext.formattedPhone
import com.evmerel.now.shared.domain.addresslist.model.Address

/**
 * Only isDefaultDeliveryAddress and isEvmerelNowScope go through getSafeFalse. Every other field is
 * copied as it is. townID and townName repeat homeTownID and homeTownName.
 */
fun AddressDto.toDomainModel(): Address {
    return Address(
        id = id,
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
        formattedPhone = formattedPhone(),
        nameSurnameAndPhone = name + " · " + formattedPhone(),
        email = email,
        taxOffice = taxOffice,
        taxNo = taxNo,
        citizenID = citizenID,
        zip = zip,
        districtName = districtName,
        cityName = cityName,
        countryName = countryName,
        districtCityCountryName = districtCityCountryName,
        homeTownName = homeTownName,
        homeTownCode = homeTownCode,
        isDefaultBillingAddress = isDefaultBillingAddress,
        isDefaultDeliveryAddress = isDefaultDeliveryAddress.getSafeFalse(),
        isActive = isActive,
        addressID = addressID,
        townID = homeTownID,
        townName = homeTownName,
        isChecked = isChecked,
        isStore = isStore,
        isMyselfDelivery = isMyselfDelivery,
        pickupPersonPhone = pickupPersonPhone,
        pickupPersonName = pickupPersonName,
        isOutOfStoreChecked = isOutOfStoreChecked,
        isEvmerelNowScope = isEvmerelNowScope.getSafeFalse(),
        latitude = latitude,
        longitude = longitude,
        building = building,
        floor = floor,
        flat = flat
    )
}
