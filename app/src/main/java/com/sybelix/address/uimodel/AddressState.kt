package com.sybelix.address.uimodel

/**
 * Every field defaults to null, so AddressState() is an empty state; ids are Strings here, unlike
 * the Int ids in AddressRequestState. The checkout fills the form under its own names (name, phone,
 * cityName, districtName, townName, addressText); the form reads them where its own are unset.
 */
data class AddressState(
    val id: Long? = null,
    val fullName: String? = null,
    val phoneNumber: String? = null,
    val city: String? = null,
    val cityId: String? = null,
    val district: String? = null,
    val districtId: String? = null,
    val town: String? = null,
    val townId: String? = null,
    val addressTitle: String? = null,
    val addressDescription: String? = null,
    val isDefaultDeliveryAddress: Boolean? = null ,
    val email: String? = null,
    val isStore: Boolean? = null,
    val name: String? = null,
    val phone: String? = null,
    val cityName: String? = null,
    val districtName: String? = null,
    val townName: String? = null,
    val address: String? = null,
    val addressText: String? = null,
)
