/*
 * Turns a coordinate string into an android.location.Address by fetching a reverse-geocoding
 * response from the repository and copying the first result's fields into it. apiCall wraps the
 * repository call with LoadingState.HIDE, and the mapping lambda passes the response through
 * getAddress into a GeoCodingUIModel.
 */
package com.evmerel.now.shared.domain.addresslist.usecase

import android.location.Address
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.shared.data.addresslist.AddressRepository
import com.evmerel.now.shared.data.addresslist.dto.geocoding.GeocodingResponseDto
import com.evmerel.now.shared.domain.addresslist.enums.GeocodingType
import com.evmerel.now.shared.domain.addresslist.model.GeoCodingUIModel
import java.util.Locale
import javax.inject.Inject

class GetReverseGeocodingUseCase
@Inject
constructor(
    private val addressRepository: AddressRepository
) : FlowUseCase<GetReverseGeocodingUseCase.Params, GeoCodingUIModel>() {

    override suspend fun execute(params: Params) =
        addressRepository.getReverseGeocoding(params.latLng).apiCall(LoadingState.HIDE) {
            GeoCodingUIModel(getAddress(it))
        }

    // If the response or its result list is null, this returns an Address that carries only the
    // default locale, with no coordinates or address line.
    private fun getAddress(response: GeocodingResponseDto?): Address =
        Address(Locale.getDefault()).apply {
            response?.result?.let { list ->
                latitude = list.firstOrNull()?.geometry?.location?.lat?.toDouble().getSafe()
                longitude = list.firstOrNull()?.geometry?.location?.lng?.toDouble().getSafe()
                setAddressLine(
                    0,
                    list.firstOrNull()?.formattedAddress
                )
                list.firstOrNull()?.addressComponents?.forEach {
                    // Only each component's first type is matched. A component with a null or
                    // empty types list, or a first type that matches no GeocodingType, sets
                    // nothing.
                    val type = it?.types?.firstOrNull() ?: return@forEach
                    // When two components share a type, the later one overwrites the earlier
                    // value.
                    when (type) {
                        GeocodingType.COUNTRY.type ->
                            countryName = it.longName
                        GeocodingType.DISTRICT.type ->
                            subAdminArea = it.longName
                        GeocodingType.NEIGHBOURHOOD.type ->
                            subLocality = it.longName
                        GeocodingType.POSTAL_CODE.type ->
                            postalCode = it.longName
                        GeocodingType.STREET.type ->
                            thoroughfare = it.longName
                        GeocodingType.PROVINCE.type ->
                            adminArea = it.longName
                        GeocodingType.STREET_NUMBER.type ->
                            subThoroughfare = it.longName
                    }
                }
            }
        }

    // latLng is passed to the repository unchanged.
    data class Params(val latLng: String)
}
