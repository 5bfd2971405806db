/*
 * Returns true only when city, district, town and name are all null or empty, which also covers a
 * null receiver.
 */
package com.evmerel.now.shared.domain.addresslist.ext

import com.evmerel.now.shared.domain.addresslist.model.PickupLocation

fun PickupLocation?.checkAddressInfo(): Boolean {
    return this?.cityName.isNullOrEmpty() &&
        this?.districtName.isNullOrEmpty() &&
        this?.townName.isNullOrEmpty() &&
        this?.name.isNullOrEmpty()
}
