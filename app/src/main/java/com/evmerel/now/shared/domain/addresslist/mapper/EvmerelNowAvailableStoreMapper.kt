/*
 * Converts the store availability DTO tree into domain models, working top-down. The availability
 * DTO maps its store list, each store maps its pickup location and its pickup location info, and
 * those two map field by field. Nulls pass through at every level instead of failing. A null
 * receiver or null store list gives an EvmerelNowAvailable whose stores are null.
 */
package com.evmerel.now.shared.domain.addresslist.mapper

import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.shared.data.addresslist.dto.EvmerelNowAvailableDto
import com.evmerel.now.shared.data.addresslist.dto.PickupLocationDto
import com.evmerel.now.shared.data.addresslist.dto.PickupLocationInfoDto
import com.evmerel.now.shared.data.addresslist.dto.StoreDto
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.PickupLocation
import com.evmerel.now.shared.domain.addresslist.model.PickupLocationInfo
import com.evmerel.now.shared.domain.addresslist.model.Store

fun EvmerelNowAvailableDto?.toDomainModel(): EvmerelNowAvailable {
    return EvmerelNowAvailable(
        stores = this?.stores?.map { store -> store?.toDomainModel() }
    )
}

fun StoreDto.toDomainModel(): Store {
    return Store(
        pickupLocation = pickupLocation?.toDomainModel(),
        pickupLocationInfo = pickupLocationInfo?.toDomainModel(),
        storeName = pickupLocation?.storeName.getSafe()
    )
}

fun PickupLocationDto.toDomainModel(): PickupLocation {
    return PickupLocation(
        id = id,
        storeId = storeId,
        externalSystemCode = externalSystemCode,
        name = name,
        description = description,
        howToGo = howToGo,
        address = address,
        phone = phone,
        email = email,
        coordinate = coordinate,
        workingTime = workingTime,
        imagePath = imagePath,
        isOfflineStore = isOfflineStore,
        isPickupLocation = isPickupLocation,
        storeName = storeName,
        isOutOfStore = isOutOfStore,
        countryID = countryID,
        countryName = countryName,
        cityID = cityID,
        cityName = cityName,
        districtID = districtID,
        districtName = districtName,
        townID = townID,
        townName = townName,
        isActive = isActive,
        defaultImageUrl = defaultImageUrl,
        latitude = latitude,
        longitude = longtitude,
        fileNameToUpload = fileNameToUpload,
        streamToUpload = streamToUpload,
        contentType = contentType
    )
}

fun PickupLocationInfoDto.toDomainModel(): PickupLocationInfo {
    // Copied field for field, with no defaults or conversions.
    return PickupLocationInfo(
        id = id,
        name = name,
        pickupLocationId = pickupLocationId,
        openingTime = openingTime,
        closingTime = closingTime,
        openingTimeCutOffAsMinutes = openingTimeCutOffAsMinutes,
        closingTimeCutOffAsMinutes = closingTimeCutOffAsMinutes,
        productPreparationQty = productPreparationQty,
        deliveryTimeAsMinutes = deliveryTimeAsMinutes,
        minBasketPrice = minBasketPrice,
        shippingCost = shippingCost,
        isStoreOpen = isStoreOpen,
        isFreeCargo = isFreeCargo,
        cargoToggleText = cargoToggleText
    )
}
