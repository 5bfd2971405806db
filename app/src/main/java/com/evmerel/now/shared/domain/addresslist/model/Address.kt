/*
 * Models one address record as an immutable data class whose fields are all nullable. It carries
 * location IDs and names, contact and tax details, billing, delivery and pickup flags, and
 * coordinates held both as strings and as parsed floats.
 */
package com.evmerel.now.shared.domain.addresslist.model

/**
 * latitudeF and longitudeF default to parsing latitude and longitude with toFloatOrNull, so "41.5"
 * gives 41.5f, while null or non-numeric text gives null. Because copy() reuses current property
 * values, copying with a new latitude keeps the old latitudeF unless it is passed too.
 */
data class Address(
    val id: Long?,
    val customerID: String?,
    val cityID: Int?,
    val districtID: Int?,
    val countryID: Int?,
    val homeTownID: Int?,
    val addressDescription: String?,
    val addressDefinition: String?,
    val name: String?,
    val addressText: String?,
    val phone: String?,
    val formattedPhone: String?,
    val nameSurnameAndPhone: String?,
    val email: String?,
    val taxOffice: String?,
    val taxNo: String?,
    val citizenID: String?,
    val zip: String?,
    val districtName: String?,
    val cityName: String?,
    val countryName: String?,
    val districtCityCountryName: String?,
    val homeTownName: String?,
    val homeTownCode: String?,
    val isDefaultBillingAddress: Boolean?,
    val isDefaultDeliveryAddress: Boolean?,
    val isActive: Boolean?,
    val addressID: Long?,
    val townID: Int?,
    val townName: String?,
    val isChecked: Boolean?,
    val isStore: Boolean?,
    val isMyselfDelivery: Boolean?,
    val pickupPersonPhone: String?,
    val pickupPersonName: String?,
    val isOutOfStoreChecked: Boolean?,
    val isEvmerelNowScope: Boolean?,
    val latitude: String?,
    val longitude: String?,
    val building: String?,
    val floor: String?,
    val flat: String?,
    val latitudeF: Float? = latitude?.toFloatOrNull(),
    val longitudeF: Float? = longitude?.toFloatOrNull()
)
