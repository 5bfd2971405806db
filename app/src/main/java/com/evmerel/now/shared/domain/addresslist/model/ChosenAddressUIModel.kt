package com.evmerel.now.shared.domain.addresslist.model

/**
 * latitude and longitude are strings with no defaults, so callers must always pass them.
 * isEvmerelNowScope stays null unless set, which is distinct from false.
 */
data class ChosenAddressUIModel(
    val title: String = "",
    val description: String = "",
    val minBasketAmount: Double = 0.0,
    val cargoToggleText: String = "",
    val isFreeCargo: Boolean = false,
    val pickUpLocationId: String = "",
    val latitude: String?,
    val longitude: String?,
    val isEvmerelNowScope: Boolean? = null,

    val floor: String? = null,
    val addressText: String? = null,
    val building: String? = null,
    val flat: String? = null,

    val addressDescription:String = "",
    val addressDefinition:String? = null,
    val districtName:String? = null,
    val homeTownName:String? = null,
    val cityName:String? = null,
    val addressId:Long? = null,
    )
