/*
 * Declares suspend Retrofit calls that feed the home screen: liked brands, CMS widgets,
 * inspirations, a product count for one category, and the products of a widget. The first three
 * take their full address from the caller through @Url, while the last two use fixed paths.
 */
package com.telnedex.evmerel.connection.factories

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.model.HomeProductCount
import com.telnedex.evmerel.model.InspirationItem
import com.telnedex.evmerel.model.LikedBrands
import com.telnedex.evmerel.model.LikedBrandsRequest
import com.telnedex.evmerel.model.ProductIdsRequest
import com.telnedex.evmerel.model.cms.CmsProductModel

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface KtHomeFactory {

    /**
     * The request object becomes the body through the converter configured on the Retrofit
     * instance, and the token header is required.
     */
    @POST
    suspend fun getLikedBrands(@Url url: String, @Header("token") token: String, @Body likedBrandsRequest: LikedBrandsRequest): Response<BaseModel<List<LikedBrands>>>

    @FormUrlEncoded
    @POST
    suspend fun getCmsData(
        @Url url: String,
        @Field("platform") platform: String
    ): Response<BaseModel<ArrayList<CmsWidgetModel>>>

    @GET
    suspend fun getAllInspirations(@Url url: String): Response<BaseModel<List<InspirationItem>>>

    @GET("mbProduct/GetProductCountByCategoryId")
    suspend fun getProductCountByCategory(@Query("categoryId") categoryId: String): Response<BaseModel<HomeProductCount>>



    /**
     * Takes no token, and the ids go in a body object rather than in the query.
     */
    @POST("productWidget/getProductListWidget")
    suspend fun getWidgetProducts(@Body productIds: ProductIdsRequest): Response<BaseModel<ArrayList<CmsProductModel>>>

}
