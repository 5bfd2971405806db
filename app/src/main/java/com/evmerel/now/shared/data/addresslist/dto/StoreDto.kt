package com.evmerel.now.shared.data.addresslist.dto

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object, API'den gelen JSON verisini karşılamak için kullanılır.
 */
data class StoreDto(

    @SerializedName("PickupLocation")
    val pickupLocation: PickupLocationDto?,

    @SerializedName("PickupLocationInfo")
    val pickupLocationInfo: PickupLocationInfoDto?
)
