/*
 * Holds one shop's stock and location details. It can turn the shop's text coordinates into an
 * Android `Location`.
 */
package com.evmerel.product.domain.detail.storeinfo

import android.location.Location
import android.location.LocationManager

data class ShopStock(
	var shopName: String? = null,
	var shopAddress: String? = null,
	var countryName: String? = null,
	var cityName: String? = null,
	var cityId: Int? = 0,
	var districtName: String? = null,
	var townName: String? = null,
	var coordinate: String? = null,
	var latitude: String? = null,
	var longtitude: String? = null,
	var externalSystemCode: String? = null,
	var stockQuantity: Int? = 0,
	var distance: Double? = 0.0,
	var isPickupLocation: Boolean = false
) {

	/**
	 * Builds a GPS-provider `Location` from the text `latitude` and `longtitude` fields; a null
	 * field leaves that coordinate unset.
	 */
	fun getLocationFromLatLng(): Location {
		val location = Location(LocationManager.GPS_PROVIDER)
		// If latitude fails to parse, the exception skips longitude too. The stack trace is
		// printed, and a `Location` is returned anyway.
		try {
			latitude?.let { location.latitude = it.toDouble() }
			longtitude?.let { location.longitude = it.toDouble() }

		} catch (e: NumberFormatException) {
			e.printStackTrace()
		}
		return location
	}
}
