/*
 * Retrofit endpoints behind WidgetRepository; WidgetServiceModule builds the implementation from
 * the Retrofit instance of GeneralApiClient.
 */
package com.evmerel.shared.data.widgetlist

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.shared.data.widgetlist.model.LikedBrandItem
import com.evmerel.shared.data.widgetlist.model.LikedBrandsRequest
import com.evmerel.shared.data.widgetlist.model.SendGiftSurveyResponse
import com.evmerel.shared.data.widgetlist.model.Widget13ItemResponse
import com.evmerel.shared.data.widgetlist.model.WidgetsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The CMS widgets of the home and landing pages.
 */
interface WidgetService {
    /**
     * Both queries are nullable, and Retrofit drops either one from the URL when it is null.
     */
    @GET("widgets/homepage")
    suspend fun getHomePageContent(
        @Query("path") path: String?,
        @Query("page") page: Int?
    ): NetworkResponse<BaseResponse<WidgetsResponse>, BaseError>

    /**
     * Though its name starts with get, this is a POST whose JSON body carries the brand names.
     */
    @POST("brands")
    suspend fun getLikedBrands(@Body request: LikedBrandsRequest): NetworkResponse<BaseResponse<List<LikedBrandItem>>, BaseError>

    /**
     * Returns the payload itself rather than a BaseResponse wrapper.
     */
    @GET("widgets/popularweekly")
    suspend fun getWidget13Items(): NetworkResponse<Widget13ItemResponse, BaseError>

    /**
     * customerId is required, so it is always sent.
     */
    @GET("widgets/giftproducts")
    suspend fun getWidget60Items(@Query("customerId") customerId: String): NetworkResponse<BaseResponse<SendGiftSurveyResponse>, BaseError>
}
