/*
 * Exposes address-related remote calls as coroutine Flows for callers. Each method forwards its
 * arguments unchanged to one of three injected services and converts that call's result with
 * toFlow or toDefaultFlow into a Flow of NetworkResponse whose error side is BaseError. Most calls
 * go to addressService; zip lookup goes to apigwAddressService and search suggestions to
 * basarService. The class keeps no state of its own, so the methods can be called in any order.
 */
package com.evmerel.now.shared.data.addresslist

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toDefaultFlow
import com.evmerel.now.core.ext.toFlow
import com.evmerel.now.shared.data.addresslist.deeplink.CheckDeepLinkResponseDto
import com.evmerel.now.shared.data.addresslist.dto.AddressDto
import com.evmerel.now.shared.data.addresslist.dto.EvmerelNowAvailableDto
import com.evmerel.now.shared.data.addresslist.dto.GetAddressByZipcodeResponseDto
import com.evmerel.now.shared.data.addresslist.dto.ScheduledDeliverySlots
import com.evmerel.now.shared.data.addresslist.dto.geocoding.GeocodingResponseDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddressRepository @Inject constructor(private val addressService: AddressService, private val apigwAddressService: ApigwAddressService, private val basarService: BasarService) {
    /**
     * Takes no arguments, so the list returned is whatever addressService yields for the current
     * caller context.
     */
    suspend fun getAddressList(): Flow<NetworkResponse<BaseResponse<List<AddressDto>>, BaseError>> {
        return addressService.getAddressList().toFlow()
    }

    /**
     * All three filters are nullable and are passed as given, so any of them may be omitted by the
     * caller.
     */
    suspend fun getEvmerelNowAvailableStores(
        homeTownID: Int?,
        homeTownName: String?,
        zipCode: String?
    ): Flow<NetworkResponse<BaseResponse<EvmerelNowAvailableDto>, BaseError>> {
        return addressService.getEvmerelNowAvaiableStore(homeTownID, homeTownName, zipCode).toFlow()
    }

    /**
     * Both identifiers are non-null here, unlike most parameters in this class, so callers must
     * have a pickup location before asking for slots.
     */
    suspend fun getScheduledDeliverySlots(
        pickUpLocationId: Int,
        deliveryType: Int
    ): Flow<NetworkResponse<BaseResponse<ScheduledDeliverySlots>, BaseError>> {
        return addressService.getScheduledDeliverySlots(pickUpLocationId, deliveryType).toFlow()
    }

    suspend fun getAddressSearchSuggestions(
        accId: String?,
        appCode: String?,
        limit: Int?,
        type: Int?,
        query: String?,
        lat: String?,
        lon: String?
    ): Flow<NetworkResponse<List<List<Any>>, BaseError>> {
        // Unlike the other methods, this uses toDefaultFlow and its success type is a bare
        // List<List<Any>> rather than a BaseResponse wrapper, so callers must read untyped rows.
        return basarService.getAddressSearchSuggestions(accId, appCode, limit, type, query,lat,lon).toDefaultFlow()
    }

    /**
     * City and district default to null, so a call with only a zip code is valid.
     */
    suspend fun getAddressByZipCode(
        zip: String?,
        city: String? = null,
        district: String? = null
    ): Flow<NetworkResponse<BaseResponse<GetAddressByZipcodeResponseDto>, BaseError>> = apigwAddressService.getAddressByZipCode(zip, city, district).toFlow()

    suspend fun insertEvmerelNowAddress(
        addresID: Long?,
        customerID: String?,
        addressDescription: String?,
        addressDefinition: String?,
        name: String?,
        addressText: String?,
        phone: String?,
        email: String?,
        zip: String?,
        countryID: Int?,
        cityID: Int?,
        districtID: Int?,
        townID: Int?,
        citizenID: String?,
        isDefaultBillingAddress: Boolean?,
        isDefaultDeliveryAddress: Boolean?,
        districtName: String?,
        townName: String?,
        cityName: String?,
        countryName: String?,
        isActive: Boolean?,
        pickupLocationID: Int?,
        homeTownID: Int?,
        homeTownName: String?,
        homeTownCode: String?,
        isEvmerelNowScope: Boolean?,
        longitude: String?,
        latitude: String?,
        building: String?,
        floor: String?,
        flat: String?
    ): Flow<NetworkResponse<BaseResponse<String>, BaseError>> {
        // Arguments are passed positionally, so their order here must match the service method's
        // parameter order exactly, or values land in the wrong fields without a compile error when
        // adjacent types match.
        return addressService.insertEvmerelNowAddress(
            addresID, customerID, addressDescription, addressDefinition, name, addressText,
            phone, email, zip, countryID, cityID, districtID, townID, citizenID,
            isDefaultBillingAddress, isDefaultDeliveryAddress, districtName, townName, cityName,
            countryName, isActive, pickupLocationID, homeTownID, homeTownName, homeTownCode,
            isEvmerelNowScope, longitude, latitude, building, floor, flat
        ).toFlow()
    }

    /**
     * The coordinates travel as a single string, so the caller decides how latitude and longitude
     * are joined.
     */
    suspend fun getReverseGeocoding(latLng: String?): Flow<NetworkResponse<BaseResponse<GeocodingResponseDto>, BaseError>> =
        addressService.getReverseGeocoding(latLng).toFlow()

    /**
     * Checks a product against one pickup location.
     */
    suspend fun checkDeeplinkProduct(productId: Int, pickupLocationId: Int): Flow<NetworkResponse<BaseResponse<CheckDeepLinkResponseDto>, BaseError>> =
        addressService.checkDeeplinkProduct(productId, pickupLocationId)
            .toFlow()
}
