/*
 * Holds one page of store results for the UI and maps a ShopStock into a ShopStockUIModel field by
 * field.
 */
package com.evmerel.profile.domain.findstore

import com.evmerel.core.EvmerelModel
import com.evmerel.findstore.ShopStock

data class FindStoreUIModel(
    val isNext: Boolean?,
    val pageNumber: Int?,
    val totalStore: Int?,
    val merchantStores: List<ShopStockUIModel?>?
) : EvmerelModel()

/**
 * Copies each ShopStock field into the UI model under the same name, keeping the longtitude
 * spelling, and converts no value.
 */
fun ShopStock.toUIModel() = ShopStockUIModel(
    shopName = shopName,
    shopAddress = shopAddress,
    countryName = countryName,
    cityName = cityName,
    cityId = cityId,
    districtName = districtName,
    townName = townName,
    coordinate = coordinate,
    latitude = latitude,
    longtitude = longtitude,
    externalSystemCode = externalSystemCode,
    stockQuantity = stockQuantity,
    distance = distance,
    isPickupLocation = isPickupLocation,
    workingTime = workingTime,
    phone = phone,
    facilities = facilities
)
