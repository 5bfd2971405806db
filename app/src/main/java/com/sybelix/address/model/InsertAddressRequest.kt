/*
 * Request body for saving an address, serialized by Gson under the key given in each
 * SerializedName annotation.
 */
package com.sybelix.address.model

import com.google.gson.annotations.SerializedName

/**
 * Places are sent as integer IDs, and only the default-delivery key is capitalised; under Gson's
 * default settings null properties are left out of the JSON.
 */
data class InsertAddressRequest(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("addressDescription")
    val addressDescription: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("addressText")
    val addressText: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("countryID")
    val countryID: Int?,
    @SerializedName("cityID")
    val cityID: Int?,
    @SerializedName("districtID")
    val districtID: Int?,
    @SerializedName("homeTownID")
    val homeTownID: Int?,
    @SerializedName("IsDefaultDeliveryAddress")
    val isDefaultDeliveryAddress: Boolean?
)
