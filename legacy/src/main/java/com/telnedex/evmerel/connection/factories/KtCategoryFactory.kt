/*
 * Declares suspend Retrofit calls that load category menus, main-page and slider banners, and CMS
 * menu entries. Except for getMainPage and getCmsCategories, each call sends the EvmerelNow header
 * from a non-null Boolean.
 */
package com.telnedex.evmerel.connection.factories

import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CmsMenu
import com.telnedex.evmerel.model.Menu

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface KtCategoryFactory {

    /**
     * isEvmerelNow is non-null here, so the header is always sent as "true" or "false".
     */
    @GET("mbContent/GetMenu")
    suspend fun getCategoriesMenu(@Header("EvmerelNow") isEvmerelNow: Boolean, @Query("IsBrandCategory") isBrandCategory: Boolean): Response<BaseModel<List<Menu>>>

    /**
     * pickupLocationId is a non-null Int, so it is always added to the query.
     */
    @GET("mbContent/GetNowMenu")
    suspend fun getNowCategoriesMenu(@Header("EvmerelNow") isEvmerelNow: Boolean,@Query("pickupLocationId") pickupLocationId: Int): Response<BaseModel<List<Menu>>>
    @GET("mbContent/GetMainPage")
    suspend fun getMainPage(): Response<BaseModel<List<Banner>>>

    @GET("mbContent/GetContentTemplate")
    suspend fun getNowHomeSlider(@Header("EvmerelNow") isEvmerelNow: Boolean,@Query("code") code: String): Response<BaseModel<List<Banner>>>

    @GET
    suspend fun getCmsCategories(@Url url: String): Response<BaseModel<List<CmsMenu>>>

}
