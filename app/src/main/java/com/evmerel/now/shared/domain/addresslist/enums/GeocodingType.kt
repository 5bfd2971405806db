/*
 * Pairs each address part with its geocoding component type string; STREET is keyed as route, not
 * street.
 */
package com.evmerel.now.shared.domain.addresslist.enums

enum class GeocodingType(val type: String) {
    STREET_NUMBER("street_number"),
    STREET("route"),
    NEIGHBOURHOOD("administrative_area_level_4"),
    DISTRICT("administrative_area_level_2"),
    PROVINCE("administrative_area_level_1"),
    COUNTRY("country"),
    POSTAL_CODE("postal_code")
}
