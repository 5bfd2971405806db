/*
 * Builds a single coordinate string from the action and hands it to reverse geocoding.
 */
package com.evmerel.now.basket.cart

import com.evmerel.now.shared.domain.addresslist.usecase.GetReverseGeocodingUseCase

/**
 * Latitude comes first, then a comma, with no space; e.g. 41.0 and 29.0 give "41.0,29.0".
 */
internal suspend fun BasketViewModel.fetchReverseGeocoding(action: BasketScreenAction.AddressLatLngObtained) =
    getReverseGeocodingUseCase(
        GetReverseGeocodingUseCase.Params(
            latLng = "${(action).latitude},${(action).longitude}"
        )
    )
