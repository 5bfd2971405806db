/*
 * Holds one address record as JSON data, with each property bound to a JSON key through Gson's
 * SerializedName, so renaming a Kotlin property does not change the wire format. The key strings
 * mix PascalCase (for example "CityID") and camelCase (for example "isChecked"). Gson matches
 * names exactly, so each string must be kept as written. Latitude and longitude arrive as strings,
 * so callers must parse them before using them as numbers.
 */
package com.sybelix.address.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because a key missing from the JSON leaves its property null, so
 * readers must handle null for each field. As a data class, equality, hashCode and copy cover all
 * constructor properties, including the selection flags such as isChecked.
 */
data class AddressDto(
    @SerializedName("ID") val id: Long?,
    @SerializedName("CustomerID") val customerID: String?,
    @SerializedName("CityID") val cityID: Int?,
    @SerializedName("DistrictID") val districtID: Int?,
    @SerializedName("CountryID") val countryID: Int?,
    @SerializedName("HomeTownID") val homeTownID: Int?,
    @SerializedName("AddressDescription") val addressDescription: String?,
    @SerializedName("AddressDefinition") val addressDefinition: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("AddressText") val addressText: String?,
    @SerializedName("Phone") val phone: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("TaxOffice") val taxOffice: String?,
    @SerializedName("TaxNo") val taxNo: String?,
    @SerializedName("CitizenID") val citizenID: String?,
    @SerializedName("Zip") val zip: String?,
    @SerializedName("DistrictName") val districtName: String?,
    @SerializedName("CityName") val cityName: String?,
    @SerializedName("CountryName") val countryName: String?,
    @SerializedName("HomeTownName") val homeTownName: String?,
    @SerializedName("HomeTownCode") val homeTownCode: String?,
    @SerializedName("IsDefaultBillingAddress") val isDefaultBillingAddress: Boolean?,
    @SerializedName("IsDefaultDeliveryAddress") val isDefaultDeliveryAddress: Boolean?,
    @SerializedName("IsActive") val isActive: Boolean?,
    @SerializedName("addressID") val addressID: Long?,
    @SerializedName("isChecked") val isChecked: Boolean?,
    @SerializedName("isStore") val isStore: Boolean?,
    @SerializedName("isMyselfDelivery") val isMyselfDelivery: Boolean?,
    @SerializedName("pickupPersonPhone") val pickupPersonPhone: String?,
    @SerializedName("pickupPersonName") val pickupPersonName: String?,
    @SerializedName("isOutOfStoreChecked") val isOutOfStoreChecked: Boolean?,
    @SerializedName("IsEvmerelNowScope") val isEvmerelNowScope: Boolean?,
    @SerializedName("Latitude") val latitude: String?,
    @SerializedName("Longitude") val longitude: String?,
    @SerializedName("Building") val building: String?,
    @SerializedName("Floor") val floor: String?,
    @SerializedName("Flat") val flat: String?,
    @SerializedName("pickupLocationID") val pickupLocationID: Int?
)
