/*
 * Retrofit endpoints for addresses and the location lists, built by AddressModule from
 * GeneralApiClient's Retrofit. Every call returns a NetworkResponse that pairs a BaseResponse body
 * type with BaseError.
 */
package com.sybelix.address

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.sybelix.address.model.AddressDto
import com.sybelix.address.model.CityList
import com.sybelix.address.model.DistrictList
import com.sybelix.address.model.InsertAddressRequest
import com.sybelix.address.model.TownList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The customer's addresses and the city, district and town pickers.
 */
interface AddressService {
    @GET("mbUser/GetAddressList")
    suspend fun getAddressList(): NetworkResponse<BaseResponse<List<AddressDto?>>, BaseError>

    @POST("mbUser/AddressInsertUpdate")
    suspend fun insertAddress(@Body request: InsertAddressRequest): NetworkResponse<BaseResponse<String>, BaseError>

    /**
     * Delete is a POST that sends the id as the addressID query parameter, not in a body.
     */
    @POST("mbUser/AddressDelete")
    suspend fun removeAddress(@Query("addressID") addressID: Long): NetworkResponse<BaseResponse<String>, BaseError>

    @GET("mbUser/GetCityList")
    suspend fun getCityList(): NetworkResponse<BaseResponse<List<CityList>>, BaseError>

    /**
     * The query key is sent exactly as written, cityId, which differs in case from addressID in
     * removeAddress.
     */
    @GET("mbUser/GetDistrictList")
    suspend fun getDistrictList(@Query("cityId") cityId: String): NetworkResponse<BaseResponse<List<DistrictList>>, BaseError>

    @GET("mbUser/GetTownList")
    suspend fun getTownList(@Query("districtId") districtId: String): NetworkResponse<BaseResponse<List<TownList>>, BaseError>
}
