/*
 * Holds nullable user, store and carrier coordinates plus an address for the map; only the user
 * pair has no default.
 */
package com.evmerel.now.shared.feature.map

import android.location.Address

data class LocationData(
    val userLatitude: Double?,
    val userLongitude: Double?,
    val nowStoreLatitude: Double? = null,
    val nowStoreLongitude: Double? = null,
    val carrierLatitude: Double? = null,
    val carrierLongitude: Double? = null,
    val address: Address? = null,
)
