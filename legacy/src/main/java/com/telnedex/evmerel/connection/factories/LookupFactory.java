/*
 * Declares Retrofit endpoints on the main host for stores, pickup locations, the cargo limit,
 * EvmerelNow availability and scheduled delivery. Only some of these send the token header.
 */
package com.telnedex.evmerel.connection.factories;

import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.OfflineStore;
import com.telnedex.evmerel.model.SlotSelectRequest;
import com.telnedex.evmerel.model.response.EvmerelNowAvailableResponse;
import com.telnedex.evmerel.model.response.ScheduledDeliverySlots;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LookupFactory {
    @GET("mbLookup/GetOfflineStores")
    Call<BaseModel<List<OfflineStore>>> getOfflineStores();

    @GET("mbLookup/GetPickupLocationList")
    Call<BaseModel<List<OfflineStore>>> getPickupLocationList();

    /**
     * The payload is a single Integer inside BaseModel.
     */
    @GET("mbLookup/GetCargoLimit")
    Call<BaseModel<Integer>> getCargoLimit();

    /**
     * Two lookups share this path: one by HomeTownID, the other by HomeTownName plus ZipCode. A
     * null argument drops its query, so either one can end up sending no location.
     */
    @GET("mbLookup/GetEvmerelNowAvailableStore")
    Call<BaseModel<EvmerelNowAvailableResponse>> getAvailableNowStore(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow, @Query("HomeTownID") Integer homeTownId);

    @GET("mbLookup/GetEvmerelNowAvailableStore")
    Call<BaseModel<EvmerelNowAvailableResponse>> getAvailableNowStoreByName(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow, @Query("HomeTownName")String Name, @Query("ZipCode")String zipCode);

    /**
     * pickupLocationId and deliveryType are primitive ints, so both are always sent. No token
     * header goes with this request.
     */
    @GET("mbLookup/GetEvmerelNowScheduledDeliverySlots")
    Call<BaseModel<List<ScheduledDeliverySlots>>> getNowScheduledDeliverySlots(@Header("EvmerelNow") Boolean evmerelNow, @Query("PickupLocationId") int pickupLocationId, @Query("deliveryType") int deliveryType);

    /**
     * SlotSelectRequest is serialized to JSON as the request body.
     */
    @POST("mbLookup/SetScheduledDeliveryInfo")
    Call<BaseModel<Object>> setScheduledDeliveryInfo(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow, @Body SlotSelectRequest request);



}
