/*
 * Immutable value holding one address's contact, location-name and Int id fields; every field is
 * nullable.
 */
package com.sybelix.address.uimodel

/**
 * All fields but isDefaultDeliveryAddress must be passed explicitly; that one defaults to true.
 */
data class AddressRequestState(
    val id: Long?,
    val addressDescription: String?,
    val addressText: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val city: String?,
    val cityID: Int?,
    val countryID: Int?,
    val district: String?,
    val districtID: Int?,
    val town: String?,
    val homeTownID: Int?,
    val isDefaultDeliveryAddress: Boolean? = true,
)
