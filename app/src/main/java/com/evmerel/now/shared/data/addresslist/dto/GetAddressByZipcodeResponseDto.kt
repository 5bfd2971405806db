/*
 * Groups a town list, a city and a district, which Gson fills from the TownList, City and District
 * JSON keys; all three may be null.
 */
package com.evmerel.now.shared.data.addresslist.dto

import com.evmerel.now.core.EvmerelModel
import com.google.gson.annotations.SerializedName

data class GetAddressByZipcodeResponseDto(
    @SerializedName("TownList")
    var townList: List<TownListItemDto?>?,
    @SerializedName("City")
    var city: CityDto?,
    @SerializedName("District")
    var district: DistrictDto?
) : EvmerelModel()
