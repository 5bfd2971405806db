package com.evmerel.shared.feature.map

import androidx.compose.runtime.Composable

/** A place the map shows, e.g. a store. */
data class LocationData(
    val latitude: Double,
    val longitude: Double,
)

/**
 * The map with one place's marker, as the store map shows it: the shared map of the app with the
 * place as its store location and no user location.
 */
@Composable
fun EvmerelMap(
    deliveryLatLong: LocationData,
    isScrollEnabled: Boolean,
    isZoomEnabled: Boolean,
) {
    com.evmerel.now.shared.feature.map.EvmerelMap(
        locationData = com.evmerel.now.shared.feature.map.LocationData(
            userLatitude = null,
            userLongitude = null,
            nowStoreLatitude = deliveryLatLong.latitude,
            nowStoreLongitude = deliveryLatLong.longitude,
        ),
        showUserMarker = isScrollEnabled,
        showStoreMarker = isZoomEnabled,
    )
}

/** The store map as the find-store screen opens it: the store's name heads the details. */
@Composable
fun StoreMapContent(
    latitude: Double,
    longitude: Double,
    storeTitle: String,
    distance: String,
    hideDirectionBtn: Boolean,
    address: String,
    workingHours: String,
) {
    StoreMapContent(
        latitude = latitude,
        longitude = longitude,
        title = storeTitle,
        distance = distance,
        address = address,
        workingHours = workingHours,
        flag = hideDirectionBtn,
    )
}
