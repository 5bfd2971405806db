/*
 * Top-level carrier-location response: Gson nests one carrier location and two addresses (delivery
 * and pickup) beside the customer name, and each missing section stays null.
 */
package com.evmerel.now.basket.data.model.basket.response.carrier

import com.google.gson.annotations.SerializedName

data class GetCarrierLocationResponseDto(
    @SerializedName("CarrierLocation") val carrierLocation: CarrierLocationDto?,
    @SerializedName("AddressInfo") val addressInfo: AddressInfoDto?,
    @SerializedName("PickupLocationInfo") val pickupLocationInfo: AddressInfoDto?,
    @SerializedName("CustomerName") val customerName: String?
)
