/*
 * Address parts paired with the address-component type strings that geocoding results use, such as
 * "route" for the street.
 */
package com.telnedex.evmerel.now.model

enum class GeocodingType(val type: String) {
    STREET_NUMBER("street_number"),
    STREET("route"),
    NEIGHBOURHOOD("administrative_area_level_4"),
    DISTRICT("administrative_area_level_2"),
    PROVINCE("administrative_area_level_1"),
    COUNTRY("country"),
    POSTAL_CODE("postal_code")
}
