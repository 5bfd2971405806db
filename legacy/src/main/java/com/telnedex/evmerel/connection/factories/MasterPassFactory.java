/*
 * Declares Retrofit endpoints on the main host for a customer phone update, configuration and card
 * installment options. The paths are sent exactly as written, both the "mbCheckout" and the
 * "mbcheckout" spellings.
 */
package com.telnedex.evmerel.connection.factories;

import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.MasterPassCardsInstallmentModel;
import com.telnedex.evmerel.model.MasterPassConfig;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MasterPassFactory {
    /**
     * This POST carries only query parameters and an empty body. A null CustomerID or Phone drops
     * that query.
     */
    @POST("mbCheckout/UpdateCustomerPhone")
    Call<BaseModel> updateUserPhoneMasterPass(@Query("CustomerID") Integer customerID,@Query("Phone") String phone);

    @FormUrlEncoded
    @POST("mbcheckout/MasterPassConfig")
    Call<BaseModel<MasterPassConfig>> getConfigDetails(@Field("customerPhone") String customerPhone, @Field("customerid") String customerId);

    /**
     * Each List becomes a repeated form field, so two cards give cardNumbers=a&cardNumbers=b. The
     * Boolean and Integer options go in the query string instead.
     */
    @FormUrlEncoded
    @POST("mbcheckout/MasterPassGetInstallmentOptions")
    Call<BaseModel<MasterPassCardsInstallmentModel>> getMasterPassInstallmentOptions(@Header("token") String token, @Field("cardNumbers") List<String> cardNumbers, @Field("cardNames") List<String> masterPassCardNames, @Query("IsSameDayShiping") Boolean isSameDayShiping, @Query("SameDayShippingSlot") Integer sameDayShippingSlotID, @Query("IsPickup") Boolean isPickupSelected) ;
}
