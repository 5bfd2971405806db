package com.evmerel.now.shared.data.addresslist.ext

import com.evmerel.now.shared.data.addresslist.dto.AddressDto

/**
 * The phone in the "0532 123 45 67" form; a number that is not ten digits (after a leading 0) is
 * shown as given.
 */
fun AddressDto.formattedPhone(): String {
    val digits = phone.orEmpty().filter { it.isDigit() }.removePrefix("0")
    if (digits.length != 10) return phone.orEmpty()
    return "0${digits.substring(0, 3)} ${digits.substring(3, 6)} ${digits.substring(6, 8)} ${digits.substring(8)}"
}

/** District, city and country names, the missing ones left out, e.g. "Kadıköy / İstanbul / Türkiye". */
val AddressDto.districtCityCountryName: String
    get() = listOf(districtName, cityName, countryName).filterNot { it.isNullOrBlank() }.joinToString(" / ")
