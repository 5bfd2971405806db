package com.sybelix.address.uimodel

/**
 * Every field defaults to null, so AddressState() is an empty state; ids are Strings here, unlike
 * the Int ids in AddressRequestState.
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
    val isStore: Boolean? = null
)
