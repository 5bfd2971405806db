/*
 * Retrofit interface for the Now cart endpoints, each returning a NetworkResponse with a
 * BaseResponse payload or a BaseError. BasketCountRepository, BasketRepository and
 * DeleteHopiRepository each wrap part of it.
 */
package com.evmerel.now.shared.data.basketcount

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.shared.data.basketcount.basketdata.dto.BasketDto
import com.evmerel.now.shared.data.basketcount.dto.BasketCountDto
import com.evmerel.now.shared.data.basketcount.dto.GiftPackagesDto
import com.evmerel.now.shared.data.basketcount.dto.UpdateGiftInfoRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface BasketCountService {
    @GET("mbOrder/GetCartCount")
    suspend fun getBasketCount(): NetworkResponse<BaseResponse<BasketCountDto>, BaseError>

    @GET("mbOrder/ViewCart")
    suspend fun getBasket(): NetworkResponse<BaseResponse<BasketDto>, BaseError>

    @GET("mbOrder/GetGiftPackages")
    suspend fun getGiftPackages(): NetworkResponse<BaseResponse<GiftPackagesDto>, BaseError>

    /**
     * The request goes in the HTTP body, serialized by the Retrofit's converter; nothing is added
     * to the URL.
     */
    @POST("mbOrder/UpdateGiftPackage")
    suspend fun updateGiftPackage(@Body body: UpdateGiftInfoRequest): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * A DELETE with neither a body nor parameters.
     */
    @DELETE("mbHopi/DeleteHopiInfo")
    suspend fun deleteHopiInfo(): NetworkResponse<BaseResponse<Any>, BaseError>
}
