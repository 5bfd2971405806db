package com.evmerel.basket.data.basket.checkout

/** "District / City" of the store, or whichever of the two is known. */
fun OfflineStore.getStoreDistrictAndCity(): String =
    listOfNotNull(districtName?.takeIf { it.isNotBlank() }, cityName?.takeIf { it.isNotBlank() })
        .joinToString(" / ")
