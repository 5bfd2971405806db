/*
 * Extension functions that turn an AddressDto's phone and place-name fields into display strings,
 * each reading the DTO on its own.
 */
package com.sybelix.address.model

fun AddressDto.formattedPhone(): String? {
    val raw = phone ?: return null
    // Only a ten-character value is split, e.g. 5321234567 gives 532 123 45 67; any other length
    // comes back unchanged.
    if (raw.length != 10) return raw
    return "${raw.substring(0, 3)} ${raw.substring(3, 6)} ${raw.substring(6, 8)} ${raw.substring(8, 10)}"
}

fun AddressDto.formattedPhoneWithParentheses(): String? {
    val raw = phone ?: return null
    if (raw.length != 10) return raw
    return "0 (${raw.substring(0, 3)}) ${raw.substring(3, 6)} ${raw.substring(6, 8)} ${raw.substring(8, 10)}"
}

fun AddressDto.getDistrictCityCountryName(): String {
    val districtCityCountry = listOf(districtName, cityName, countryName)
    var result = ""
    if (homeTownName != null) {
        result += "$homeTownName"
    }
    districtCityCountry.forEach {
        if (it != null) {
            // Null names are skipped and a slash goes only between written names, so a null town,
            // district A and city B give A / B.
            result += "${if (result.isNotEmpty()) " / " else ""}$it"
        }
    }
    return result
}
