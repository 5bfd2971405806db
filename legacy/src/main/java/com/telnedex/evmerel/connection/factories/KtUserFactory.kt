/*
 * Declares the Retrofit contract for account, address, favorites, order, return and cargo-tracking
 * calls. Retrofit turns each suspend method into an HTTP request and wraps the parsed reply in
 * Response, so a non-2xx status comes back to the caller instead of throwing, while a network
 * failure still throws. Most calls carry the session in a "token" header, and several also send an
 * "EvmerelNow" header. Form-encoded posts send @Field values as key=value pairs, and @Body
 * parameters are serialized by whichever converter the Retrofit instance was built with.
 */
package com.telnedex.evmerel.connection.factories

import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CreateReturnRequest
import com.telnedex.evmerel.model.CreateReturnResponse
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.OrderDetail
import com.telnedex.evmerel.model.ReturnReason
import com.telnedex.evmerel.model.TopUserOrderModel
import com.telnedex.evmerel.model.UpdateRegisterMain
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.cargotracking.CargoTracking
import com.telnedex.evmerel.model.otp.ChangeUserPhone
import com.telnedex.evmerel.model.response.OpinionsResponse
import com.telnedex.evmerel.model.response.OrderSuccessResponse
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavoriteListResponse
import com.telnedex.evmerel.repository.model.request.NotificationRequest
import com.telnedex.evmerel.repository.model.request.UpdatePasswordRequestModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Has no implementation of its own: an instance exists only after Retrofit.create is called on it,
 * and every method must be called from a coroutine.
 */
interface KtUserFactory {

    /**
     * The Boolean in the EvmerelNow header is sent as its text, "true" or "false", and productID
     * travels in the form body rather than the URL.
     */
    @FormUrlEncoded
    @POST("mbUser/AddProductToFavoriteList")
    suspend fun addProductToFavoriteList(
        @Header("token") token: String,
        @Field("productID") productID: Int,
        @Header("EvmerelNow") isEvmerelNow: Boolean
    ): Response<BaseModel<Any>>

    /**
     * Takes no token header, so it can be called without a session, and the whole request model
     * becomes the body.
     */
    @POST("mbUser/ChangeForgottenPassword")
    suspend fun changeForgottenPassword(
        @Body updatePasswordRequestModel: UpdatePasswordRequestModel
    ): Response<BaseModel<Any>>

    @FormUrlEncoded
    @POST("mbUser/ChangePassword")
    suspend fun changePasswordService(
        @Header("token") token: String,
        @Field("OldPassword") oldPassword: String,
        @Field("NewPassword") newPassword: String
    ): Response<BaseModel<Any>>

    /**
     * The reply is parsed as OtpResult, unlike the other user updates here, which parse into an
     * untyped payload.
     */
    @POST("mbUser/ChangeUserPhoneWithOtp")
    suspend fun changeUserPhoneOtp(
        @Header("token") token: String,
        @Body changeUserPhone: ChangeUserPhone
    ): Response<BaseModel<OtpResult>>

    @POST("mbCustomerOrder/ReturnRequest")
    suspend fun createReturnRequest(
        @Header("token") token: String,
        @Body createReturnRequest: CreateReturnRequest
    ): Response<BaseModel<CreateReturnResponse>>

    /**
     * Deletion is a GET with the id in the query string, so productId 42 is sent as ?productId=42
     * on this path.
     */
    @GET("mbUser/DeleteProductFromFavorite")
    suspend fun deleteFromFavoriteList(
        @Header("token") token: String,
        @Query("productId") productID: Int
    ): Response<BaseModel<Any>>

    @GET("mbUser/GetAddressList")
    suspend fun getAddressList(
        @Header("token") token: String,
        @Header("EvmerelNow") isEvmerelNow: Boolean
    ): Response<BaseModel<List<Address>>>

    /**
     * A null countryId leaves the query parameter out entirely rather than sending an empty value.
     * The same holds for cityId and districtId below.
     */
    @GET("mbUser/GetCityList")
    suspend fun getCities(@Query("countryId") countryId: String?): Response<BaseModel<List<LocationModel>>>

    @GET("mbUser/GetDistrictList")
    suspend fun getDistricts(@Query("cityId") cityID: String?): Response<BaseModel<List<LocationModel>>>

    /**
     * Sends no token, only the email and order code as query parameters.
     */
    @GET("mbCustomerOrder/GuestCustomerOrderDetails")
    suspend fun getGuestOrderTracking(
        @Query("Email") email: String,
        @Query("OrderCode") orderCode: String
    ): Response<BaseModel<OrderDetail>>

    @GET("mbUser/GetOpinionsByCustomerId")
    suspend fun getOpinionsByCustomerId(
        @Header("token") token: String,
        @Header("EvmerelNow") isEvmerelNow: Boolean,
        @Query("PageIndex") pageIndex: Int, @Query("PageSize") pageSize: Int
    ): Response<BaseModel<OpinionsResponse>>

    /**
     * Shares its path with getOrderById, under the same token and EvmerelNow headers. This variant
     * sends Email and OrderCode, while the other sends orderId.
     */
    @GET("mbCustomerOrder/CustomerOrderDetails")
    suspend fun getOrderByEmailAndOrderCode(
        @Header("token") token: String,
        @Header("EvmerelNow") isEvmerelNow: Boolean,
        @Query("Email") email: String,
        @Query("OrderCode") orderCode: String
    ): Response<BaseModel<OrderDetail>>

    @GET("mbCustomerOrder/CustomerOrderDetails")
    suspend fun getOrderById(
        @Header("token") token: String,
        @Header("EvmerelNow") isEvmerelNow: Boolean,
        @Query("orderId") orderId: Int
    ): Response<BaseModel<OrderDetail>>

    /**
     * Kotlin fills the defaults at the call site, so getOrderList(token, false) requests status
     * type 1, page 1, ten orders per page.
     */
    @GET("mbCustomerOrder/GetCustomerOrdersByStatusTypes")
    suspend fun getOrderList(
        @Header("token") token: String,
        @Header("EvmerelNow") isEvmerelNow: Boolean,
        @Query("OrderStatusType") orderStatusType: Int = 1,
        @Query("PageIndex") pageIndex: Int = 1,
        @Query("PageSize") pageSize: Int = 10
    ): Response<BaseModel<TopUserOrderModel>>

    /**
     * searchValue follows the defaulted parameters and has no default of its own, so a caller that
     * keeps the defaults must pass it by name, as in searchValue = "abc".
     */
    @GET("mbCustomerOrder/GetCustomerOrdersByStatusTypes")
    suspend fun getOrderListBySearch(
        @Header("token") token: String,
        @Header("EvmerelNow") isEvmerelNow: Boolean,
        @Query("OrderStatusType") orderStatusType: Int = 1,
        @Query("PageIndex") pageIndex: Int = 1,
        @Query("PageSize") pageSize: Int = 10,
        @Query("searchValue") searchValue: String
    ): Response<BaseModel<TopUserOrderModel>>

    /**
     * The token may be null, and Retrofit then leaves the header out, so this call can be made
     * without a session.
     */
    @GET("mbOrder/OrderReceived")
    suspend fun getOrderSuccess(
        @Header("token") token: String?,
        @Header("EvmerelNow") isEvmerelNow: Boolean,
        @Query("Email") email: String,
        @Query("OrderCode") orderCode: String
    ): Response<BaseModel<OrderSuccessResponse>>

    /**
     * Paging here uses a single page query with no size, unlike the PageIndex and PageSize pair
     * used by the order and opinion lists.
     */
    @GET("mbUser/favorites")
    suspend fun getPagedFavList(
        @Header("token") token: String?, @Query("page") page: Int
    ): Response<BaseModel<PagedFavoriteListResponse>>

    @GET("mbCustomerOrder/ReturnReasons")
    suspend fun getReasonList(): Response<BaseModel<List<ReturnReason>>>

    @GET("mbUser/GetTownList")
    suspend fun getTowns(@Query("districtId") districtId: String?): Response<BaseModel<List<LocationModel>>>

    @GET("mbUser/UserInfo")
    suspend fun getUserInfo(@Header("token") token: String): Response<BaseModel<MainBody<User>>>
/**
 * Shares its endpoint with updateAddress and differs only in leaving out the ID field. A null
 * CitizenID is omitted from the form.
 */
@FormUrlEncoded
@POST("mbUser/AddressInsertUpdate")
    suspend fun insertAddress(
        @Header("token") token: String,
@Field("AddressDescription")        addressDescription: String,
@Field("Name")        name: String,
@Field("AddressText")        addressText: String,
@Field("Email")        email: String,
@Field("Phone")        phone: String,
@Field("CountryID")        countryID: String,
@Field("CityID")        cityID: String,
@Field("DistrictID")        districtID: String,
@Field("HomeTownID")        homeTownID: String,
@Field("CitizenID")        citizenID: String?
    ): Response<BaseModel<String>>

    @GET("mbUser/AddressDelete")
    suspend fun removeAddress(
        @Header("token") token: String,
        @Query("addressID") addressID: Int
    ): Response<BaseModel<Any>>

/**
 * Sends the same form as insertAddress with ID added first. Every field, including the country,
 * city, district and town ids, is sent as a string.
 */
@FormUrlEncoded @POST("mbUser/AddressInsertUpdate")
    suspend fun updateAddress(
        @Header("token") token: String,
        @Field("ID")        id: String,
        @Field("AddressDescription")        addressDescription: String,
        @Field("Name")        name: String,
        @Field("AddressText")        addressText: String,
        @Field("Email")        email: String,
        @Field("Phone")        phone: String,
        @Field("CountryID")        countryID: String,
        @Field("CityID")        cityID: String,
        @Field("DistrictID")        districtID: String,
        @Field("HomeTownID")        homeTownID: String,
        @Field("CitizenID")        citizenID: String?
    ): Response<BaseModel<String>>

    @POST("mbUser/UpdateNotificationPreferences")
    suspend fun updateNotificationPreferences(
        @Header("token") token: String,
        @Body notificationRequest: NotificationRequest
    ): Response<BaseModel<String>>

    /**
     * The update model is sent inside a MainBody wrapper, mirroring the MainBody<User> that
     * getUserInfo returns.
     */
    @POST("mbUser/UpdateUserInfo")
    suspend fun updateUserInfo(
        @Header("token") token: String,
        @Body updateRegisterMainMainBody: MainBody<UpdateRegisterMain>
    ): Response<BaseModel<Any>>

    /**
     * Both tracking calls parse into CargoTracking. This one looks up by order id and whereMyCargo
     * by shipment id, each passed as a string.
     */
    @GET("mbCustomerOrder/WhereIsMyOrder")
    suspend fun whereIsMyOrder(
        @Header("token") token: String,
        @Query("OrderId") orderId: String
    ): Response<BaseModel<CargoTracking>>

    @GET("mbCustomerOrder/WhereIsMyCargo")
    suspend fun whereMyCargo(
        @Header("token") token: String,
        @Query("shipmentID") shipmentID: String
    ): Response<BaseModel<CargoTracking>>

}
