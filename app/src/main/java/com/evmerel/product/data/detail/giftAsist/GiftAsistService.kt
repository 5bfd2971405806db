/*
 * Retrofit interface for the gift product request; for campaign 42 the call is GET
 * mbCampaign/GetGVP?CampaignId=42, resolved against the client's base URL.
 */
package com.evmerel.product.data.detail.giftAsist

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GiftAsistService {

    /** The gift (GVP) products of a campaign. */
    @GET("mbCampaign/GetGVP")
    suspend fun getGVP(
        @Query("CampaignId") campaignId: Int
    ): NetworkResponse<BaseResponse<GiftAsistResponse>, BaseError>
}
