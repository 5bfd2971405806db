package com.evmerel.profile.domain.findstore

/**
 * Only cityId has a default (0), so every other field must be passed; equals, hashCode and copy
 * cover all 17 mutable, nullable properties, including the facilities list.
 */
data class ShopStockUIModel(
    var shopName: String?,
    var shopAddress: String?,
    var countryName: String?,
    var cityName: String?,
    var cityId: Int? = 0,
    var districtName: String?,
    var townName: String?,
    var coordinate: String?,
    var latitude: String?,
    var longtitude: String?,
    var externalSystemCode: String?,
    var stockQuantity: Int?,
    var distance: Double?,
    var isPickupLocation: Boolean?,
    var workingTime: String?,
    var phone: String?,
    var facilities: List<String?>?)
