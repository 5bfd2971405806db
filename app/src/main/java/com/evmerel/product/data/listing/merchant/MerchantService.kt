/*
 * Declares the Retrofit endpoints of a merchant's page, all under mbMerchant. MerchantRepository
 * calls eight of them, and MerchantTagRepository calls getMerchantTag. Every answer is typed as
 * NetworkResponse<BaseResponse<T>, BaseError>, where T is the model from MerchantModels or the tag
 * and image types.
 */
package com.evmerel.product.data.listing.merchant

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.product.data.listing.merchant.couponimages.MerchantCouponImageResponse
import com.evmerel.product.data.listing.merchant.info.summary.MerchantTagResponse
import com.evmerel.product.data.listing.merchant.model.AssignSingleCouponRequest
import com.evmerel.product.data.listing.merchant.model.AssignSingleCouponResponse
import com.evmerel.product.data.listing.merchant.model.MerchantCampaignResponse
import com.evmerel.product.data.listing.merchant.model.MerchantCouponsResponse
import com.evmerel.product.data.listing.merchant.model.MerchantFollowRequest
import com.evmerel.product.data.listing.merchant.model.MerchantFollowResponse
import com.evmerel.product.data.listing.merchant.model.MerchantSummaryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** A merchant's page: summary, following, coupons and campaigns. */
interface MerchantService {

    /**
     * This is the only method here whose MerchantId may be null. A null sends the request without
     * that parameter.
     */
    @GET("mbMerchant/GetMerchantSummary")
    suspend fun getMerchantSummary(
        @Query("MerchantId") merchantId: String?
    ): NetworkResponse<BaseResponse<MerchantSummaryResponse>, BaseError>

    /** The ids of the merchants the user follows. */
    @GET("mbMerchant/GetFollowedMerchantIds")
    suspend fun isMerchantFollowed(): NetworkResponse<BaseResponse<List<Int>>, BaseError>

    /**
     * The merchant is named twice, once as the MerchantId query and once inside the
     * MerchantFollowRequest body.
     */
    @POST("mbMerchant/FollowMerchant")
    suspend fun followMerchant(
        @Query("MerchantId") merchantId: String,
        @Body request: MerchantFollowRequest
    ): NetworkResponse<BaseResponse<MerchantFollowResponse>, BaseError>

    /**
     * Same query-plus-body shape as followMerchant. The result is typed Any, so no field of it is
     * read through this type.
     */
    @POST("mbMerchant/UnFollowMerchant")
    suspend fun unFollowMerchant(
        @Query("MerchantId") merchantId: String,
        @Body request: MerchantFollowRequest
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * Each coupon's CouponDefinitionId is the value that assignSingleCoupon and getCouponImages
     * take.
     */
    @GET("mbMerchant/GetMerchantCoupons")
    suspend fun getMerchantCoupons(
        @Query("MerchantId") merchantId: String
    ): NetworkResponse<BaseResponse<MerchantCouponsResponse>, BaseError>

    /**
     * The coupon is named only by its definition id in the body. The answer carries the remaining
     * usage limit.
     */
    @POST("mbMerchant/AssignSingleCoupon")
    suspend fun assignSingleCoupon(
        @Body request: AssignSingleCouponRequest
    ): NetworkResponse<BaseResponse<AssignSingleCouponResponse>, BaseError>

    /**
     * Elements of the returned list may be null.
     */
    @GET("mbMerchant/GetCouponImages")
    suspend fun getCouponImages(
        @Query("CouponDefinitionId") couponDefinitionId: String
    ): NetworkResponse<BaseResponse<List<MerchantCouponImageResponse?>>, BaseError>

    /**
     * Unlike the coupon images, the campaign list is typed with non-null elements.
     */
    @GET("mbMerchant/GetMerchantCampaigns")
    suspend fun getMerchantCampaigns(
        @Query("MerchantId") merchantId: String
    ): NetworkResponse<BaseResponse<List<MerchantCampaignResponse>>, BaseError>

    /**
     * Called by MerchantTagRepository rather than by MerchantRepository.
     */
    @GET("mbMerchant/GetMerchantTag")
    suspend fun getMerchantTag(
        @Query("MerchantId") merchantId: String
    ): NetworkResponse<BaseResponse<MerchantTagResponse>, BaseError>
}
