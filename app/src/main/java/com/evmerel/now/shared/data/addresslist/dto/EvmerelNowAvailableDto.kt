package com.evmerel.now.shared.data.addresslist.dto

import com.google.gson.annotations.SerializedName

/** The stores that deliver to an address. */
data class EvmerelNowAvailableDto(
    @SerializedName("Stores") val stores: List<StoreDto?>?
)
