/*
 * Describes account requests for Retrofit: guest and login tokens, login, registration and OTP
 * checks, profile and password, addresses, orders and returns, coupons, favourites and user lists,
 * opinions and earning settings. The interface holds no state, so the caller keeps the user token
 * and passes it as the token header on each call that takes one. Several paths are reached by more
 * than one method. Some are overloads that differ only by the EvmerelNow header. Others shape the
 * request differently for one endpoint, such as a form or a serialized body to
 * mbUser/CheckUserOTPWithLogin, or the four address methods on mbUser/AddressInsertUpdate. A null
 * header, query or form value is left out of the request.
 */
package com.telnedex.evmerel.connection.factories;

import com.telnedex.evmerel.model.AddNewFavListRequest;
import com.telnedex.evmerel.model.AddProductToUserListRequest;
import com.telnedex.evmerel.model.Address;
import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.BaseOrder;
import com.telnedex.evmerel.model.CouponList;
import com.telnedex.evmerel.model.CreateReturnRequest;
import com.telnedex.evmerel.model.CreateReturnResponse;
import com.telnedex.evmerel.model.CustomerDO;
import com.telnedex.evmerel.model.DeleteFavoriteListsRequest;
import com.telnedex.evmerel.model.Education;
import com.telnedex.evmerel.model.GeocodingResult;
import com.telnedex.evmerel.model.MainBody;
import com.telnedex.evmerel.model.OrderList;
import com.telnedex.evmerel.model.ReturnReason;
import com.telnedex.evmerel.model.UpdateFavoriteListRequest;
import com.telnedex.evmerel.model.UpdateRegisterMain;
import com.telnedex.evmerel.model.User;
import com.telnedex.evmerel.model.otp.CellPhoneOtp;
import com.telnedex.evmerel.model.otp.ChangeUserPhone;
import com.telnedex.evmerel.model.otp.CheckUserOtpWithLogin;
import com.telnedex.evmerel.model.otp.CustomerOTPModel;
import com.telnedex.evmerel.model.otp.OtpWithRegisterRequestMain;
import com.telnedex.evmerel.model.response.GetCustomerOrdersResponse;
import com.telnedex.evmerel.model.response.HopiEarningSettingsModel;
import com.telnedex.evmerel.model.response.OpinionsResponse;
import com.telnedex.evmerel.model.response.OtpResult;
import com.telnedex.evmerel.model.response.SignUpResponseModel;
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavoriteListResponse;
import com.telnedex.evmerel.model.response.userDataLayerResponse.RefreshTokenResponse;
import com.telnedex.evmerel.model.response.userDataLayerResponse.UserDataLayerResponse;
import com.telnedex.evmerel.model.response.userListsResponse.UpdateUserListResponse;
import com.telnedex.evmerel.model.response.userListsResponse.UserListCreateResponse;
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem;
import com.telnedex.evmerel.model.response.userListsResponse.UserListProductDetail;
import com.telnedex.evmerel.model.response.userListsResponse.UserListsResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserFactory {

    /**
     * The ID field picks the address to change. Every field is a String, so any null one is
     * dropped from the form instead of being sent empty.
     */
    @POST("mbUser/AddressInsertUpdate")
    @FormUrlEncoded
    Call<BaseModel<String>> updateAddress(
            @Header("token") String token,
            @Field("ID") String ID,
            @Field("AddressDescription") String AddressDescription,
            @Field("Name") String Name,
            @Field("AddressText") String AddressText,
            @Field("Email") String Email,
            @Field("Phone") String Phone,
            @Field("CountryID") String CountryID,
            @Field("CityID") String CityID,
            @Field("DistrictID") String DistrictID,
            @Field("HomeTownID") String HomeTownID,
            @Field("CitizenID") String CitizenID
    );

    /**
     * Sends updateAddress's fields to the same endpoint without the ID field.
     */
    @POST("mbUser/AddressInsertUpdate")
    @FormUrlEncoded
    Call<BaseModel<String>> insertAddress(
            @Header("token") String token,
            @Field("AddressDescription") String AddressDescription,
            @Field("Name") String Name,
            @Field("AddressText") String AddressText,
            @Field("Email") String Email,
            @Field("Phone") String Phone,
            @Field("CountryID") String CountryID,
            @Field("CityID") String CityID,
            @Field("DistrictID") String DistrictID,
            @Field("HomeTownID") String HomeTownID,
            @Field("CitizenID") String CitizenID
    );

    /**
     * StoreID, CustomerID and IsActive are primitives and are always written, for example
     * IsActive=false. The raw BaseModel return type carries no payload type.
     */
    @POST("mbUser/CustomerCreateProductList")
    @FormUrlEncoded
    Call<BaseModel> createFavoriteList(
            @Header("token") String token,
            @Field("StoreID") int StoreID,
            @Field("CustomerID") int CustomerID,
            @Field("ListType") String ListType,
            @Field("Name") String Name,
            @Field("Note") String Note,
            @Field("IsActive") boolean IsActive
    );

    /**
     * A null pageType drops the query parameter, and the token still goes as a header.
     */
    @GET("mbUser/GetUserDataLayer")
    Call<BaseModel<UserDataLayerResponse>> getUserDataLayer(
            @Header("token") String token,
            @Query("pageType") String pageType
    );

    /**
     * Returns the ids of favorite products as a list of Integer. The request carries only the
     * token header.
     */
    @GET("mbUser/FavoriteProductIds")
    Call<BaseModel<List<Integer>>> getUserFavList(
            @Header("token") String token
    );

    @GET("mbUser/GetEducationLevelList")
    Call<BaseModel<List<Education>>> getEducationList();

    /**
     * The job list is read into Education objects, the same model type as the education-level list
     * above.
     */
    @GET("mbUser/GetJobList")
    Call<BaseModel<List<Education>>> getJobList();

    /**
     * Removal is done with a GET, and addressID is an int that is always sent.
     */
    @GET("mbUser/AddressDelete")
    Call<BaseModel> removeAddress(
            @Header("token") String token,
            @Query("addressID") int addressId);

    /**
     * A Boolean header is sent as the text true or false, and a null isNow drops it.
     */
    @GET("mbUser/GetAddressList")
    Call<BaseModel<List<Address>>> getAddressList(
            @Header("token") String token,
            @Header("EvmerelNow") Boolean isNow);

    /**
     * Returns SignUpResponseModel directly instead of inside BaseModel, so callers read it without
     * unwrapping. checkUserOtpWithRegisterUser answers with the same type.
     */
    @POST("mbUser/RegisterUser")
    Call<SignUpResponseModel> registerUser(
            @Header("token") String token,
            @Body MainBody<UpdateRegisterMain> body
    );

    /**
     * Takes the same body type as registerUser, but the answer comes wrapped in an untyped
     * BaseModel.
     */
    @POST("mbUser/UpdateUserInfo")
    Call<BaseModel> updateUserInfo(
            @Header("token") String token,
            @Body MainBody<UpdateRegisterMain> body
    );

    /**
     * No token or other argument is passed to this call.
     */
    @GET("mbUser/logout")
    Call<BaseModel> logoutUser();

    /**
     * The user sits two levels down, inside BaseModel and then MainBody.
     */
    @GET("mbUser/UserInfo")
    Call<BaseModel<MainBody<User>>> getUserInfo(@Header("token") String token);


    /**
     * latlng is one preformatted string that Retrofit URL-encodes, so the caller passes it
     * unencoded.
     */
    @GET("mbUser/GetReverseGeocoding")
    Call<BaseModel<GeocodingResult>> getGeocoding(
            @Header("token") String token,
            @Header("EvmerelNow") Boolean isNow,
            @Query("latlng") String latLng);


    @POST("mbUser/ApproveOtp")
    Call<BaseModel<OtpResult>> approveOtp(
            @Header("token") String token,
            @Body CustomerOTPModel customerOTPModel);

    /**
     * Shares its path with the form-encoded checkUserOTPWithLogin below. This one posts a
     * serialized CheckUserOtpWithLogin body and reads OtpResult, while that one reads User. The
     * two names differ only in the case of Otp.
     */
    @POST("mbUser/CheckUserOTPWithLogin")
    Call<BaseModel<OtpResult>> checkUserOtpWithLogin(
            @Header("token") String token,
            @Body CheckUserOtpWithLogin customerOTPModel);

    @POST("mbUser/ResendOtp")
    Call<BaseModel<OtpResult>> resendOtp(
            @Header("token") String token,
            @Body CellPhoneOtp cellPhoneOtp);

    /**
     * Takes no token. A null email drops the only query parameter.
     */
    @GET("mbUser/CheckCustomerAlreadyRegistered")
    Call<BaseModel> checkCustomerAlreadyRegistered(
            @Query("email") String email);

    /**
     * Like registerUser, the result is an unwrapped SignUpResponseModel.
     */
    @POST("mbUser/CheckUserOTPWithRegisterUser")
    Call<SignUpResponseModel> checkUserOtpWithRegisterUser(
            @Header("token") String token,
            @Body OtpWithRegisterRequestMain customerOTPModel);

    /**
     * changeUserPhoneOtp and changeUserPhoneWithOtp post the same ChangeUserPhone body type to two
     * paths, and both answer with OtpResult.
     */
    @POST("mbUser/ChangeUserPhone")
    Call<BaseModel<OtpResult>> changeUserPhoneOtp(
            @Header("token") String token,
            @Body ChangeUserPhone changeUserPhone);

    @POST("mbUser/ChangeUserPhoneWithOtp")
    Call<BaseModel<OtpResult>> changeUserPhoneWithOtp(
            @Header("token") String token,
            @Body ChangeUserPhone changeUserPhone);

    /**
     * Email and Password go as form fields, and the answer is read as a User.
     */
    @POST("mbUser/CheckUserOTPWithLogin")
    @FormUrlEncoded
    Call<BaseModel<User>> checkUserOTPWithLogin(
            @Header("token") String token,
            @Field("Email") String email,
            @Field("Password") String password);

    /**
     * A POST with no body or token. A null isEvmerelNow drops the header, which makes the request
     * the same as the no-argument getGuestToken below.
     */
    @POST("mbUser/GetToken")

    Call<BaseModel<String>> getGuestToken(@Header("EvmerelNow") Boolean isEvmerelNow);

    /**
     * Same as the overload below, except for the EvmerelNow header.
     */
    @POST("mbUser/Login")
    @FormUrlEncoded
    Call<BaseModel<CustomerDO>> loginUser(
            @Header("token") String token,
            @Header("EvmerelNow") Boolean isEvmerelNow,
            @Field("Email") String Email,
            @Field("Password") String Password);

    @POST("mbUser/Login")
    @FormUrlEncoded
    Call<BaseModel<CustomerDO>> loginUser(
            @Header("token") String token,
            @Field("Email") String Email,
            @Field("Password") String Password);

    /**
     * The extra field name CustomerOtpModel.CellPhone, dot included, is sent as written next to
     * the usual login fields.
     */
    @POST("mbUser/Login")
    @FormUrlEncoded
    Call<BaseModel<CustomerDO>> loginUserChangePhoneNumber(
            @Header("token") String token,
            @Field("Email") String Email,
            @Field("Password") String Password,
            @Field("CustomerOtpModel.CellPhone") String CellPhone);


    @POST("mbUser/GetToken")
    Call<BaseModel<String>> getGuestToken();

    /**
     * Both headers are boxed or nullable, so a null token or a null isEvmerelNow drops that
     * header.
     */
    @GET("mbOrder/GetCustomerOrders")
    Call<BaseModel<GetCustomerOrdersResponse>> getCustomerOrders(
            @Header("token") String token,
            @Header("EvmerelNow") Boolean isEvmerelNow
    );

    /**
     * The hashValue argument is sent as the token header. Without the EvmerelNow header, this is
     * the same request as the overload below.
     */
    @GET("mbCustomerOrder/OrderDetails")
    Call<BaseModel<BaseOrder>> getOrderDetails(
            @Header("token") String hashValue,
            @Header("EvmerelNow") Boolean isEvmerelNow,
            @Query("ID") int Id
    );

    @GET("mbCustomerOrder/OrderDetails")
    Call<BaseModel<BaseOrder>> getOrderDetails(
            @Header("token") String hashValue,
            @Query("ID") int Id
    );

    /**
     * A separate path, mbUser/GetOrderDetail, with the same arguments and result type as the two
     * getOrderDetails overloads.
     */
    @GET("mbUser/GetOrderDetail")
    Call<BaseModel<BaseOrder>> getOrderDetail(
            @Header("token") String hashValue,
            @Query("ID") int Id
    );

    /**
     * Both passwords go in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("mbUser/ChangePassword")
    Call<BaseModel> changePasswordService(
            @Header("token") String token,
            @Field("OldPassword") String oldPassword,
            @Field("NewPassword") String newPassword
    );

    @GET("mbOrder/GetUserCouponList")
    Call<BaseModel<CouponList>> getCouponList(
            @Header("token") String token);

    /**
     * Declared as Call<Object>, so the Java type of the payload is whatever the configured
     * converter produces for Object, and callers must inspect or cast it.
     */
    @GET("mbUser/CustomerCouponList")
    Call<Object> getCustomerCouponList(@Header("token") String token);

    /**
     * Sends no token. A null isWeb drops the x-is-web header.
     */
    @FormUrlEncoded
    @POST("mbUser/ForgotPassword")
    Call<BaseModel> forgotPasswordService(
            @Header("x-is-web") Boolean isWeb,
            @Field("Email") String Email);

    /**
     * Same as the overload below, plus the EvmerelNow header. The request object is serialized as
     * the JSON body.
     */
    @POST("mbCustomerOrder/ReturnRequest")
    Call<BaseModel<CreateReturnResponse>> createReturnRequest(
            @Header("token") String token,
            @Header("EvmerelNow") Boolean isEvmerelNow,
            @Body CreateReturnRequest request);

    @POST("mbCustomerOrder/ReturnRequest")
    Call<BaseModel<CreateReturnResponse>> createReturnRequest(
            @Header("token") String token,
            @Body CreateReturnRequest request);

    /**
     * Fetches orders without paging. OrderPagination returns the same OrderList type one page at a
     * time.
     */
    @GET("mbCustomerOrder/Order")
    Call<BaseModel<OrderList>> getOrderList(
            @Header("token") String token
    );

    /**
     * pageNumber and pageSize are primitives and are always sent. The overload below adds only the
     * EvmerelNow header.
     */
    @GET("mbCustomerOrder/OrderPagination")
    Call<BaseModel<OrderList>> getOrderListWithPagination(
            @Header("token") String token,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize
    );

    @GET("mbCustomerOrder/OrderPagination")
    Call<BaseModel<OrderList>> getOrderListWithPagination(
            @Header("token") String token,
            @Header("EvmerelNow") Boolean isEvmerelNow,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize
    );

    /**
     * Overloaded by parameters with the method below. This form version posts a productID field to
     * mbUser, and the other posts a request object to mbfavorite and reads a list of
     * UserListProductDetail.
     */
    @FormUrlEncoded
    @POST("mbUser/AddProductToFavoriteList")
    Call<BaseModel> addProductToFavoriteList(@Header("token") String token, @Field("productID") int ID, @Header("EvmerelNow") Boolean evmerelNow);

    @POST("mbfavorite/AddProductToFavoriteList")
    Call<BaseModel<List<UserListProductDetail>>> addProductToFavoriteList(@Header("token") String token,
                                                                          @Body AddProductToUserListRequest request);

    /**
     * A GET whose int productId is always written to the query.
     */
    @GET("mbUser/DeleteProductFromFavorite")
    Call<BaseModel> deleteFromFavoriteList(@Header("token") String token, @Query("productId") int ID);

    /**
     * These paging names are capitalized, PageIndex and PageSize, while the favorite-list calls
     * below use pageIndex and pageSize.
     */
    @GET("mbUser/favorites")
    Call<BaseModel<PagedFavoriteListResponse>> getPagedFavList(@Header("token") String token,
                                                               @Query("PageIndex") int pageIndex,
                                                               @Query("PageSize") int pageSize);

    /**
     * Deletes one list through the productListID form field. deleteFavoriteLists posts a request
     * object to a different path.
     */
    @FormUrlEncoded
    @POST("mbUser/CustomerDeleteProductList")
    Call<BaseModel> deleteFavoriteList(
            @Header("token") String token,
            @Field("productListID") int productListID
    );

    /**
     * getFavoriteLists and getUserLists send the same request, but getFavoriteLists reads the
     * answer as a bare list of UserListItem and getUserLists reads it as a UserListsResponse.
     */
    @GET("mbFavorite/GetFavoriteLists")
    Call<BaseModel<List<UserListItem>>> getFavoriteLists(@Header("token") String token, @Query("pageIndex") int pageIndex,
                                                         @Query("pageSize") int pageSize);

    @GET("mbFavorite/GetFavoriteLists")
    Call<BaseModel<UserListsResponse>> getUserLists(@Header("token") String token, @Query("pageIndex") int pageIndex,
                                                    @Query("pageSize") int pageSize);

    @POST("mbfavorite/AddFavoriteList")
    Call<BaseModel<UserListCreateResponse>> addNewFavlist(@Header("token") String token,
                                                          @Body AddNewFavListRequest addNewFavListRequest);

    /**
     * The answer is the raw OkHttp ResponseBody with no parsing. The caller must read and close it
     * so the connection is released.
     */
    @POST("mbfavorite/DeleteFavoriteList")
    Call<ResponseBody> deleteFavoriteLists(@Header("token")String token, @Body DeleteFavoriteListsRequest request);

    @POST("mbfavorite/UpdateFavoriteList")
    Call<BaseModel<UpdateUserListResponse>> updateFavoriteList(@Header("token") String token,
                                                               @Body UpdateFavoriteListRequest request);

    /**
     * Guest lookup by email and order code, with no token. The overload below adds only the
     * EvmerelNow header.
     */
    @GET("mbUser/GetOrderDetailToGuestCustomer")
    Call<BaseModel<BaseOrder>> getOrderDatailByEmailAndOrderCode(@Query("Email") String email,
                                                                 @Query("OrderCode") String orderCode);

    @GET("mbUser/GetOrderDetailToGuestCustomer")

    Call<BaseModel<BaseOrder>> getOrderDatailByEmailAndOrderCode(@Header("EvmerelNow") Boolean isEvmerelNow,
                                                                 @Query("Email") String email,
                                                                 @Query("OrderCode") String orderCode);



    /**
     * Needs no token or other argument.
     */
    @GET("mbCustomerOrder/ReturnReasons")
    Call<BaseModel<ArrayList<ReturnReason>>> getReasonList();

    /**
     * Both paging values are ints and are always sent. The two headers are dropped when null.
     */
    @GET("mbUser/GetOpinionsByCustomerId")
    Call<BaseModel<OpinionsResponse>> getOpinionsByCustomerId(
            @Header("token") String token,
            @Header("EvmerelNow") Boolean EvmerelNow,
            @Query("PageIndex") int pageIndex,
            @Query("PageSize") int pageSize
    );

    /**
     * The hash argument goes out as the Secret-Key header next to the token. defineHopiCoin sends
     * the same header from its secretKey argument.
     */
    @GET("mbOrder/GetHopiEarningSettings")
    Call<BaseModel<HopiEarningSettingsModel>> getHopiEarningSettings(@Header("token") String token,
                                                                     @Header("Secret-Key") String hash);

    /**
     * Same endpoint and signature as insertEvmerelNowAddress, so the request depends only on the
     * values passed. Every field is boxed, and any null one, including id, is left out of the form
     * rather than sent empty. Longitude and Latitude go out as strings.
     */
    @POST("mbUser/AddressInsertUpdate")
    @FormUrlEncoded
    Call<BaseModel<String>> updateEvmerelNowAddress(
            @Header("token") String token,
            @Field("ID") Integer id,
            @Field("CustomerID") Integer customerID,
            @Field("AddressDescription") String addressDescription,
            @Field("AddressDefinition") String addressDefinition,
            @Field("Name") String name,
            @Field("AddressText") String addressText,
            @Field("Phone") String phone,
            @Field("Email") String email,
            @Field("Zip") String zip,
            @Field("CountryID") Integer countryID,
            @Field("CityID") Integer cityID,
            @Field("DistrictID") Integer districtID,
            @Field("TownID") Integer townID,
            @Field("CitizenID") String citizenID,
            @Field("IsDefaultBillingAddress") Boolean isDefaultBillingAddress,
            @Field("IsDefaultDeliveryAddress") Boolean isDefaultDeliveryAddress,
            @Field("DistrictName") String districtName,
            @Field("TownName") String townName,
            @Field("CityName") String cityName,
            @Field("CountryName") String countryName,
            @Field("IsActive") Boolean isActive,
            @Field("PickupLocationID") Integer pickupLocationID,
            @Field("HomeTownID") Integer homeTownID,
            @Field("HomeTownName") String homeTownName,
            @Field("HomeTownCode") String homeTownCode,
            @Field("IsEvmerelNowScope") Boolean isEvmerelNowScope,
            @Field("Longitude") String longitude,
            @Field("Latitude") String latitude,
            @Header("EvmerelNow") Boolean isEvmerelNow
    );


    /**
     * Identical request shape to updateEvmerelNowAddress. Passing a null id leaves the ID field
     * out, as insertAddress does.
     */
    @POST("mbUser/AddressInsertUpdate")
    @FormUrlEncoded
    Call<BaseModel<String>> insertEvmerelNowAddress(
            @Header("token") String token,
            @Field("ID") Integer id,
            @Field("CustomerID") Integer customerID,
            @Field("AddressDescription") String addressDescription,
            @Field("AddressDefinition") String addressDefinition,
            @Field("Name") String name,
            @Field("AddressText") String addressText,
            @Field("Phone") String phone,
            @Field("Email") String email,
            @Field("Zip") String zip,
            @Field("CountryID") Integer countryID,
            @Field("CityID") Integer cityID,
            @Field("DistrictID") Integer districtID,
            @Field("TownID") Integer townID,
            @Field("CitizenID") String citizenID,
            @Field("IsDefaultBillingAddress") Boolean isDefaultBillingAddress,
            @Field("IsDefaultDeliveryAddress") Boolean isDefaultDeliveryAddress,
            @Field("DistrictName") String districtName,
            @Field("TownName") String townName,
            @Field("CityName") String cityName,
            @Field("CountryName") String countryName,
            @Field("IsActive") Boolean isActive,
            @Field("PickupLocationID") Integer pickupLocationID,
            @Field("HomeTownID") Integer homeTownID,
            @Field("HomeTownName") String homeTownName,
            @Field("HomeTownCode") String homeTownCode,
            @Field("IsEvmerelNowScope") Boolean isEvmerelNowScope,
            @Field("Longitude") String longitude,
            @Field("Latitude") String latitude,
            @Header("EvmerelNow") Boolean isEvmerelNow
    );

    /**
     * Posts the current token with no body to mbUser/GetNowToken and reads a RefreshTokenResponse.
     */
    @POST("mbUser/GetNowToken")
    Call<BaseModel<RefreshTokenResponse>> refreshToken(@Header("token") String token);

    /**
     * hopiBirdId is boxed, so a null one leaves the form body with no fields.
     */
    @FormUrlEncoded
    @POST("mbOrder/SetHopiEarning")
    Call<BaseModel> defineHopiCoin(
            @Header("token") String token,
            @Header("Secret-Key") String secretKey,
            @Field("hopiBirdId") Integer hopiBirdId
    );

    /**
     * Reads a Boolean payload inside BaseModel. Both headers are dropped when null.
     */
    @GET("mbUser/CheckCustomerFraud")
    Call<BaseModel<Boolean>> checkCustomerFraud(
            @Header("token") String token,
            @Header("EvmerelNow") Boolean isEvmerelNow);
}
