/*
 * Form-encoded Hopi calls on the general API. They fetch the offer for a Hopi id, delete the
 * stored Hopi info, and update it with an amount and a coupon.
 */
package com.evmerel.basket.data.hopi

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HopiService {
    @FormUrlEncoded
    @POST("mbHopi/Index")
    suspend fun getHopiOffer(
        @Field("HopiId") hopiCode: String
    ): NetworkResponse<BaseResponse<HopiOfferResponse>, BaseError>

    @POST("mbHopi/DeleteHopiInfo")
    suspend fun deleteHopiInfo(): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * Amount is a Double, so 12.5 is sent as Amount=12.5 and 20 as Amount=20.0.
     */
    @FormUrlEncoded
    @POST("mbHopi/UpdateHopiInfo")
    suspend fun updateHopiInfo(
        @Field("HopiId") birdId: String,
        @Field("Amount") amount: Double,
        @Field("HopiCoupon") couponCode: String,
        @Field("IsUserForced") isUserForced: Boolean?
    ): NetworkResponse<BaseResponse<HopiUpdateResponse>, BaseError>
}
