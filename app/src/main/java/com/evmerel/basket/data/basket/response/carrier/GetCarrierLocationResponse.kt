/*
 * Gson reads the whole carrier-location reply into nested records; the delivery address and the
 * pickup location share one address type, and any part may be null.
 */
package com.evmerel.basket.data.basket.response.carrier

import com.google.gson.annotations.SerializedName

data class GetCarrierLocationResponse(

    @SerializedName("CarrierLocation")
    val carrierLocation: CarrierLocationDto?,

    @SerializedName("AddressInfo")
    val addressInfo: AddressInfoDto?,

    @SerializedName("PickupLocationInfo")
    val pickupLocationInfo: AddressInfoDto?,

    @SerializedName("CustomerName")
    val customerName: String?,
)
