/*
 * Declares suspend Retrofit calls for offline stores and address lookups. Each of getCities,
 * getDistricts and getTowns takes one non-null String id as a query value and returns a list of
 * LocationModel.
 */
package com.telnedex.evmerel.connection.factories

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.model.OfflineStore

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface KtLocationFactory {

    @GET("mbLookup/GetOfflineStores")
    suspend fun getStoreList(): Response<BaseModel<List<OfflineStore>>>

    @GET("mbUser/GetCityList")
    suspend fun getCities(@Query("countryId") countryId: String): Response<BaseModel<List<LocationModel>>>

    @GET("mbUser/GetDistrictList")
    suspend fun getDistricts(@Query("cityId") cityID: String): Response<BaseModel<List<LocationModel>>>

    @GET("mbUser/GetTownList")
    suspend fun getTowns(@Query("districtId") districtId: String): Response<BaseModel<List<LocationModel>>>

}
