/*
 * Declares two calls to the Hopi host, which RestControllerFactory builds separately. Both take an
 * Authorization header and return models without a BaseModel wrapper.
 */
package com.telnedex.evmerel.connection.factories;

import com.telnedex.evmerel.model.response.HopiResponseModel;
import com.telnedex.evmerel.model.response.HopiUserInfoModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface HopiFactory {
    @GET("service/user/generateToken")
    Call<HopiResponseModel> getHopiToken(@Header("Authorization") String basicToken, @Header("EvmerelNow") Boolean evmerelNow);

    @GET("service/user/getProfile")
    Call<HopiUserInfoModel> getHopiUserInfo(@Header("Authorization") String token);
}
