/*
 * Declares Retrofit endpoints on the main host for coupons, checkout, delivery slots, carrier
 * tracking, installments, legal texts and payment methods. Several paths appear twice, once with
 * the EvmerelNow header and once without it. checkOutNow also differs from checkOut by its body
 * type. @Body objects become JSON through the Gson converter that RestControllerFactory installs.
 */
package com.telnedex.evmerel.connection.factories;

import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.CheckoutNowRequestBody;
import com.telnedex.evmerel.model.CheckoutRequestBody;
import com.telnedex.evmerel.model.Installment;
import com.telnedex.evmerel.model.InstallmentOptionsReq;
import com.telnedex.evmerel.model.Order;
import com.telnedex.evmerel.model.PaymentMethod;
import com.telnedex.evmerel.model.response.GetCarrierLocationResponse;
import com.telnedex.evmerel.model.response.addCouponToCart.AddCouponToCartResponse;
import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTime;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CheckoutFactory {
    @FormUrlEncoded
    @POST("mbOrder/AddCouponCodeToCart")
    Call<BaseModel<AddCouponToCartResponse>> addCouponCodeToCart(@Header("token") String token, @Field("CouponCode") String couponCode);

    /**
     * This overload matches the one above plus the EvmerelNow header; Java picks between them by
     * argument count.
     */
    @FormUrlEncoded
    @POST("mbOrder/AddCouponCodeToCart")
    Call<BaseModel<AddCouponToCartResponse>> addCouponCodeToCart(@Header("token") String token, @Field("CouponCode") String couponCode, @Header("EvmerelNow") Boolean evmerelNow);

    /**
     * Both mbHopiController calls return Call<Object>, so Gson yields maps, lists, strings or
     * Double numbers rather than a model. hopiController sends the token as a form field, not as a
     * header.
     */
    @FormUrlEncoded
    @POST("mbHopiController/UpdateHopi")
    Call<Object> hopiUpdate(@Field("hopiID") String hopiID, @Field("amount") String amount, @Field("hopiCoupon") String hopiCoupon);

    @FormUrlEncoded
    @POST("mbHopiController/Index")
    Call<Object> hopiController(@Field("token") String token);

    @POST("mbOrder/Checkout")
    Call<BaseModel<Order>> checkOut(@Header("token") String token, @Body CheckoutRequestBody orderRequestBody);

    /**
     * The parameter order is reversed from checkOut. Retrofit binds by annotation, so only Java
     * callers need to match the order.
     */
    @POST("mbOrder/Checkout")
    Call<BaseModel<Order>> checkOutNow(@Header("EvmerelNow") Boolean evmerelNow, @Header("token") String token, @Body CheckoutNowRequestBody orderNowRequestBody);

    @POST("mbOrder/RemoveCouponFromBasket")
    Call<BaseModel<Object>> removeCouponFromBasket(@Header("token") String token);

    @POST("mbOrder/RemoveCouponFromBasket")
    Call<BaseModel<Object>> removeCouponFromBasket(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow);

    @GET("mbOrder/DisclaimerNote")
    Call<BaseModel<String>> getDisclaimerNote(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow);

    /**
     * No EvmerelNow header. A null CityId or DistrictId omits that query.
     */
    @GET("mbOrder/GetAvailableSlots")
    Call<BaseModel<List<DeliveryTime>>> getAvailableDeliveryTimes(@Header("token") String token, @Query("CityId") Integer CityId, @Query("DistrictId") Integer districtId);

    /**
     * A null orderId omits the query, leaving only the headers.
     */
    @GET("mbOrder/GetCarrierLocation")
    Call<BaseModel<GetCarrierLocationResponse>> getCarrierLocation(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow, @Query("orderId") Integer orderId);

    /**
     * Input comes only from headers and the customerId query, and the POST body is empty.
     */
    @POST("mbOrder/DeleteCustomerCompletedOrderInfo")
    Call<BaseModel<Object>> setCompletedOrderChecked(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow, @Query("customerId") Integer customerId);

    /**
     * Returns Installment without a BaseModel wrapper, so the response JSON is parsed at the top
     * level.
     */
    @POST("mbOrder/InstallmentOptions")
    Call<Installment> getInstallmentOptions(@Header("token") String token, @Body InstallmentOptionsReq installmentOptionsReq);

    /**
     * Takes the same queries as getPreInfoNote below. Any null argument drops its query from the
     * URL.
     */
    @GET("mbOrder/SalesAggreement")
    Call<BaseModel<String>> getSalesAgreement(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow, @Query("ShippingAddress") String shippingAddress, @Query("BillingAddress") String billingAddress, @Query("PaymentType") String paymentType, @Query("CardNumber") String cardNumber);

    @GET("mbOrder/PreInfoNote")
    Call<BaseModel<String>> getPreInfoNote(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow, @Query("ShippingAddress") String shippingAddress, @Query("BillingAddress") String billingAddress, @Query("PaymentType") String paymentType, @Query("CardNumber") String cardNumber);

    /**
     * Sends no token or EvmerelNow header, and the payload is a single PaymentMethod rather than a
     * list.
     */
    @GET("mbOrder/GetPaymentMethodList")
    Call<BaseModel<PaymentMethod>> getpaymentMethodList();
}
