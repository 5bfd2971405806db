/*
 * Declares Retrofit endpoints on the main host for menus, CMS categories and banner lists. None of
 * them take the session token.
 */
package com.telnedex.evmerel.connection.factories;

import com.telnedex.evmerel.model.Banner;
import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.CmsMenu;
import com.telnedex.evmerel.model.Menu;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CategoryFactory {

    @GET("mbContent/GetMenu")
    Call<BaseModel<List<Menu>>> getCategoriesMenu(@Header("EvmerelNow") Boolean evmerelNow);

    /**
     * A null pickupLocationId omits that query, and a null EvmerelNow omits the header.
     */
    @GET("mbContent/GetNowMenu")
    Call<BaseModel<List<Menu>>> getNowCategoriesMenu(@Header("EvmerelNow") Boolean evmerelNow, @Query("pickupLocationId") Integer pickupLocationId);

    @GET
    Call<BaseModel<List<CmsMenu>>> getCmsCategories(@Url String url);

    @GET("mbContent/GetMainPage")
    Call<BaseModel<List<Banner>>> getMainPage();

    @GET("mbContent/GetContentTemplate")
    Call<BaseModel<List<Banner>>> getNowHomeSlider(@Header("EvmerelNow") Boolean evmerelNow, @Query("code") String code);
}
