/*
 * Declares one suspend Retrofit call that fetches the pickup location list and sends no headers or
 * parameters.
 */
package com.telnedex.evmerel.connection.factories

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.StoreModel

import retrofit2.Response
import retrofit2.http.GET

interface KtLookupFactory {

    @GET("mbLookup/GetPickupLocationList")
    suspend fun getPickupLocationList(): Response<BaseModel<List<StoreModel>>>

}
