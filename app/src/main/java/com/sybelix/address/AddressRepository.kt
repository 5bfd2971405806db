/*
 * Thin repository over AddressService. Each method awaits one service call and wraps the resulting
 * NetworkResponse with toFlow, so callers collect a Flow. The request runs when the suspend
 * function is called, before the flow is collected.
 */
package com.sybelix.address

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.sybelix.address.model.AddressDto
import com.sybelix.address.model.CityList
import com.sybelix.address.model.DistrictList
import com.sybelix.address.model.InsertAddressRequest
import com.sybelix.address.model.TownList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddressRepository @Inject constructor(private val addressService: AddressService) {

    suspend fun getAddressList(): Flow<NetworkResponse<BaseResponse<List<AddressDto?>>, BaseError>> =
        addressService.getAddressList().toFlow()

    suspend fun insertEvmerelAddress(request: InsertAddressRequest): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        addressService.insertAddress(request).toFlow()

    suspend fun removeAddress(addressID: Long): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        addressService.removeAddress(addressID).toFlow()

    suspend fun getCityList(): Flow<NetworkResponse<BaseResponse<List<CityList>>, BaseError>> =
        addressService.getCityList().toFlow()

    /**
     * District and town lists are keyed by the id of the level above, so a city id is needed
     * before districts and a district id before towns.
     */
    suspend fun getDistrictList(cityId: String): Flow<NetworkResponse<BaseResponse<List<DistrictList>>, BaseError>> =
        addressService.getDistrictList(cityId).toFlow()

    suspend fun getTownList(districtId: String): Flow<NetworkResponse<BaseResponse<List<TownList>>, BaseError>> =
        addressService.getTownList(districtId).toFlow()
}
