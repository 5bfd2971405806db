/*
 * Declares Retrofit endpoints on the main host for the cart, gift cards, usable coupons and Hopi
 * offers. Each method returns a Call that the caller executes or enqueues. Most methods take the
 * session token header and an optional EvmerelNow Boolean header. Responses are wrapped in
 * BaseModel, with a typed payload where data comes back.
 */
package com.telnedex.evmerel.connection.factories;

import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.Basket;
import com.telnedex.evmerel.model.KmmListItem;
import com.telnedex.evmerel.model.response.AddToCartResponse;
import com.telnedex.evmerel.model.response.BasketCountResponse;
import com.telnedex.evmerel.model.response.HopiOffersResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * "token" carries the user session. Retrofit omits a header or query whose value is null, so
 * passing null for EvmerelNow sends no EvmerelNow header at all.
 */
public interface BasketFactory {

    /**
     * Overload without the EvmerelNow header, for callers outside that mode.
     */
    @GET("mbOrder/GetCartCount")
    Call<BaseModel<BasketCountResponse>> getBasketCount(@Header("token") String token);

    /**
     * A non-null Boolean is sent as the header text "true" or "false".
     */
    @GET("mbOrder/GetCartCount")
    Call<BaseModel<BasketCountResponse>> getBasketCount( @Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow);

    @GET("mbOrder/ViewCart")
    Call<BaseModel<Basket>> getBasket( @Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow);

    /**
     * This POSTs to the same ViewCart path that getBasket reads, with isPickup as a form field and
     * no EvmerelNow header. The primitive boolean is always sent, for example isPickup=false.
     */
    @FormUrlEncoded
    @POST("mbOrder/ViewCart")
    Call<BaseModel<Basket>> postBasket(@Header("token") String token, @Field("isPickup") boolean isPickup);

    /**
     * Removal is a GET with the card number in the query string, while adding goes through
     * GiftCardBalance as a form POST. Both return an untyped BaseModel.
     */
    @GET("mbOrder/GiftCardRemove")
    Call<BaseModel> removeGiftCard(@Header("token") String token, @Query("GiftCardNo") String giftCardNo);

    @FormUrlEncoded
    @POST("mbOrder/GiftCardBalance")
    Call<BaseModel> addGiftCard(@Header("token") String token, @Field("GiftCardNo") String giftCardNo);

    /**
     * variantID is an int here, so it is always sent. It is a String in updateNowBasket and
     * RemoveFromCart, where null drops it. updateNowBasket also adds PickupLocationId.
     */
    @GET("mbOrder/UpdateCart")
    Call<BaseModel> updateBasket(@Header("token") String token, @Query("variantID") int productId, @Query("quantity") int quantity, @Query("isGift") boolean isGift, @Header("EvmerelNow") Boolean evmerelNow);

    @GET("mbOrder/UpdateCart")
    Call<BaseModel> updateNowBasket(@Header("token") String token, @Query("variantID") String productId, @Query("quantity") int quantity, @Query("PickupLocationId") String pickupLocationId, @Query("isGift") boolean isGift, @Header("EvmerelNow") Boolean evmerelNow);

    @GET("mbOrder/CloseCart")
    Call<BaseModel> closeBasket(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow);

    @GET("mbOrder/RemoveFromCart")
    Call<BaseModel> RemoveFromCart(@Header("token") String token, @Query("variantID") String variantID, @Header("EvmerelNow") Boolean evmerelNow);

    /**
     * quantity is a String, so callers format it themselves; for example "2" sends quantity=2. A
     * null PickupLocationId drops that query.
     */
    @GET("mbOrder/AddToCart")
    Call<BaseModel<AddToCartResponse>> addItemToBasket(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow, @Query("PickupLocationId") String pickupLocationId, @Query("variantID") String variantID, @Query("quantity") String quantity);

    /**
     * Takes the AddToCart parameters plus mainVariantID. Queries appear in the URL in parameter
     * order, for example variantID, then mainVariantID, then PickupLocationId, then quantity.
     */
    @GET("mbOrder/AddToCartTrial")
    Call<BaseModel<AddToCartResponse>> addToCartTrial(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow, @Query("variantID") String variantID, @Query("mainVariantID") String mainVariantID, @Query("PickupLocationId") String pickupLocationId, @Query("quantity") String quantity);

    /**
     * These Hopi calls go to the main host under mbHopi, not to the separate Hopi host used by
     * HopiFactory.
     */
    @FormUrlEncoded
    @POST("mbHopi/Index")
    Call<BaseModel<HopiOffersResponse>>  getHopiOffers(@Header("token") String token, @Field("HopiId") String hopiId, @Header("EvmerelNow") Boolean evmerelNow);

    @FormUrlEncoded
    @POST("mbHopi/EarningIndex")
    Call<BaseModel<HopiOffersResponse>>  getBirdId(@Header("token") String token, @Field("HopiId") String hopiId);

    @POST("mbHopi/DeleteHopiInfo")
    Call<BaseModel> deleteHopiInfo(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow);

    /**
     * amount is sent through its toString, so 12.5 becomes "12.5" and 10 becomes "10.0". A null
     * hopiCoupon omits that field.
     */
    @FormUrlEncoded
    @POST("mbHopi/UpdateHopiInfo")
    Call<BaseModel> updateHopiInfo(@Header("token") String token, @Field("HopiId") String hopiId, @Field("Amount") final double amount, @Field("HopiCoupon") String hopiCoupon, @Header("EvmerelNow") Boolean evmerelNow);

    /**
     * Declaring ArrayList makes Gson build that concrete list of KmmListItem for the payload.
     */
    @GET("mbOrder/GetUsableCouponList")
    Call<BaseModel<ArrayList<KmmListItem>>> getKmmList(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow);
}
