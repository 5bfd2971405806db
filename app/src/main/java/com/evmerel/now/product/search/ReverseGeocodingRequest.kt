/*
 * Turns the coordinates carried by a search screen action into reverse geocoding parameters, and
 * returns the Flow from the view model's reverse geocoding use case.
 */
package com.evmerel.now.product.search

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.UIResponse
import com.evmerel.now.shared.domain.addresslist.model.GeoCodingUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.GetReverseGeocodingUseCase
import kotlinx.coroutines.flow.Flow

class ReverseGeocodingRequest(private val action: SearchScreenAction, private val viewModel: SearchViewModel) {
    suspend operator fun invoke(): Flow<UIResponse<GeoCodingUIModel, BaseError>> {
        // The action must be AddressLatLngObtained, or the cast throws. The coordinates are joined
        // as "latitude,longitude", so 41.0 and 29.0 give "41.0,29.0".
        val params = GetReverseGeocodingUseCase.Params("${(action as SearchScreenAction.AddressLatLngObtained).latitude},${(action).longitude}")
        return viewModel.getReverseGeocodingUseCase.invoke(params)
    }
}
