/*
 * Carries a carrier location, two address records and a customer name, each read from the JSON key
 * named in its SerializedName.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.AddressInfo
import com.telnedex.evmerel.model.CarrierLocation

/**
 * The main and pickup addresses share the AddressInfo type.
 */
class GetCarrierLocationResponse(
    @SerializedName("CarrierLocation")
    var carrierLocation: CarrierLocation? = null,
    @SerializedName("AddressInfo")
    var addressInfo: AddressInfo? = null,
    @SerializedName("PickupLocationInfo")
    var pickupLocationInfo: AddressInfo?,
    @SerializedName("CustomerName")
    val customerName: String?
)
