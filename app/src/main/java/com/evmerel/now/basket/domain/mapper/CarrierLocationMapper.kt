/*
 * Turns the carrier-location response DTOs into domain models. The response mapper calls a
 * separate mapper for the carrier, address and pickup-location parts, and skips any part that is
 * null. Coordinates stay as the DTO's strings and are also parsed to floats with toFloatOrNull, so
 * text that isn't a number gives a null float instead of an error.
 */
package com.evmerel.now.basket.domain.mapper

import com.evmerel.now.basket.data.model.basket.response.carrier.AddressInfoDto
import com.evmerel.now.basket.data.model.basket.response.carrier.CarrierLocationDto
import com.evmerel.now.basket.data.model.basket.response.carrier.GetCarrierLocationResponseDto
import com.evmerel.now.basket.domain.model.carrierlocation.AddressInfo
import com.evmerel.now.basket.domain.model.carrierlocation.CarrierLocation
import com.evmerel.now.basket.domain.model.carrierlocation.CarrierLocationUIModel
import com.evmerel.now.core.enums.OrderStatus

/**
 * A null part gives a null field, so a response with no parts yields a model with three nulls.
 */
fun GetCarrierLocationResponseDto.toDomainModel() = CarrierLocationUIModel(
    carrierLocation = carrierLocation?.toDomainModel(),
    addressInfo = addressInfo?.toDomainModel(),
    pickupLocationInfo = pickupLocationInfo?.toDomainModel()
)

/** The order's step is found by its status text ("Yolda" is ON_ROAD); an unknown text gives none. */
fun CarrierLocationDto.toDomainModel() = CarrierLocation(
    latitude = latitude,
    longitude = longitude,
    orderStatus = orderStatus,
    orderStatusProgress = OrderStatus.entries.firstOrNull { it.text == orderStatus },
    orderId = orderId,
    latitudeF = latitude?.toFloatOrNull(),
    longitudeF = longitude?.toFloatOrNull()
)

/**
 * For example, latitude "41.01" gives latitudeF 41.01f, while "abc" or null gives null; latitude
 * itself is kept either way.
 */
fun AddressInfoDto.toDomainModel() = AddressInfo(
    latitude = latitude,
    longitude = longitude,
    id = id,
    districtName = districtName,
    cityName = cityName,
    homeTownName = homeTownName,
    countryName = countryName,
    addressDescription = addressDescription,
    addressText = addressText,
    latitudeF = latitude?.toFloatOrNull(),
    longitudeF = longitude?.toFloatOrNull()
)
