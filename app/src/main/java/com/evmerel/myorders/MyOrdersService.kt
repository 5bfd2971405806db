/*
 * Declares the Retrofit endpoints for the orders area: order lists by status, order detail, cargo
 * and shipment tracking, invoice e-mail requests, the guest OTP lookup, shipping address updates,
 * cancellation, agreements, returns and pickup stores. Each suspend method maps to one relative
 * path, most under mbCustomerOrder, and returns a BaseResponse payload paired with BaseError in a
 * NetworkResponse. Most methods take optional correlation-id and guest-token headers that default
 * to null, and Retrofit leaves a header out when its value is null. The guest detail flow needs
 * two calls: the send-OTP call first, then the check-OTP call with the same Email and OrderCode
 * plus RefCode and OTPCode.
 */
package com.evmerel.myorders

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.myorders.model.AgreementsResponseDto
import com.evmerel.myorders.model.OrderDetailResponse
import com.evmerel.myorders.model.UpdateShippingForLoginCustomerRequestDto
import com.evmerel.myorders.model.guestordertracking.OtpResultDto
import com.evmerel.myorders.model.ordercancel.CancelReasonResponse
import com.evmerel.myorders.model.ordercancel.OrderCancelDto
import com.evmerel.myorders.model.ordercancel.OrderCancelRequestModel
import com.evmerel.myorders.model.orderreturn.CreateOrderReturnDto
import com.evmerel.myorders.model.orderreturn.CreateReturnRequestDto
import com.evmerel.myorders.model.orderreturn.OfflineStore
import com.evmerel.myorders.model.orderreturn.OrderCancelReturnRequestDto
import com.evmerel.myorders.model.ordertracking.CargoTrackingResponse
import com.evmerel.profile.data.myorders.SendEmailInvoiceRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MyOrdersService {
    /**
     * Pages through orders of one status type using PageIndex and PageSize. A null searchValue is
     * left out of the query. Query names are case-sensitive and must match the server as written,
     * including the lowercase searchValue beside the PascalCase names.
     */
    @GET("mbCustomerOrder/GetCustomerOrdersByStatusTypes")
    suspend fun getCustomerOrdersByStatusTypes(
        @Query("OrderStatusType") orderStatusType: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("searchValue") searchValue: String?
    ): NetworkResponse<BaseResponse<CustomerOrdersByStatusTypesResponse>, BaseError>

    /**
     * Kullanıcıya ait sipariş detaylarını verir.
     */
    @GET("mbCustomerOrder/CustomerOrderDetails")
    suspend fun getOrderById(
        @Query("orderId") orderId: Long
    ): NetworkResponse<BaseResponse<OrderDetailResponse>, BaseError>

    /**
     * Kargo takibi yapar
     */
    @GET("mbCustomerOrder/WhereIsMyOrderByInvoiceId")
    suspend fun whereIsMyOrder(
        @Header(HEADER_CORRELATION_ID) correlationId: String? = null,
        @Header(HEADER_GUEST_TOKEN) gstok: String? = null,
        @Query("invoiceId") invoiceId: String?
    ): NetworkResponse<BaseResponse<CargoTrackingResponse>, BaseError>


    /**
     * Kargo takibi yapar
     */
    @GET("mbCustomerOrder/WhereIsMyCargo")
    suspend fun whereIsMyCargo(
        @Header(HEADER_CORRELATION_ID) correlationId: String? = null,
        @Header(HEADER_GUEST_TOKEN) gstok: String? = null,
        @Query("shipmentID") shipmentId: String?
    ): NetworkResponse<BaseResponse<CargoTrackingResponse>, BaseError>

    /**
     * Dış Kargo takibi yapar
     */
    @GET("mbCustomerOrder/GetShipment")
    suspend fun getShipment(
        @Header(HEADER_CORRELATION_ID) correlationId: String? = null,
        @Header(HEADER_GUEST_TOKEN) gstok: String? = null,
        @Query("shipmentID") shipmentId: String?,
        @Query("email") email: String?
    ): NetworkResponse<BaseResponse<CargoTrackingResponse>, BaseError>

    /**
     * Faturanın e-posta ile gönderilmesi için talep oluşturur
     */
    @POST("mbCustomerOrder/CreateInvoiceRequest")
    suspend fun sendEmailInvoiceRequest(
        @Header(HEADER_CORRELATION_ID) correlationId: String? = null,
        @Header(HEADER_GUEST_TOKEN) gstok: String? = null,
        @Body sendEmailInvoiceRequest: SendEmailInvoiceRequest
    ): NetworkResponse<BaseResponse<Any>, BaseError>


    /**
     * Misafir sipariş takibi için OTP gönderir
     */
    @GET("mbCustomerOrder/GuestCustomerOrderDetailsWithSendOTP")
    suspend fun guestCustomerOrderDetailsWithSendOTP(
        @Query("Email") email: String?,
        @Query("OrderCode") orderCode: String?,
    ): NetworkResponse<BaseResponse<OtpResultDto>, BaseError>

    /**
     * Second step of the guest lookup. It returns the same OrderDetailResponse as getOrderById, so
     * both paths can share the detail model and its payment extensions. It takes no guest-token
     * header.
     */
    @GET("mbCustomerOrder/GuestCustomerOrderDetailsWithCheckOTP")
    suspend fun guestCustomerOrderDetailsWithCheckOTP(
        @Query("Email") email: String?,
        @Query("OrderCode") orderCode: String?,
        @Query("RefCode") refCode: String?,
        @Query("OTPCode") otpCode: String?,
    ): NetworkResponse<BaseResponse<OrderDetailResponse>, BaseError>

    /**
     * Adres güncellemek için gerekli bilgileri gönderir.
     */
    @POST("mbCustomerOrder/UpdateShippingForLoginCustomer")
    suspend fun updateShippingForLoginCustomer(
        @Header(HEADER_CORRELATION_ID) correlationId: String? = null,
        @Body createReturnRequestDto: UpdateShippingForLoginCustomerRequestDto
    ): NetworkResponse<BaseResponse<String>, BaseError>

    /**
     * Posts the same OrderCancelRequestModel and returns the same OrderCancelDto as
     * orderCancelRequest. Only the path differs, so mixing the two up would send the request to
     * CreateCustomerOrderCancel instead.
     */
    @POST("mbCustomerOrder/CustomerOrderCancelInfo")
    suspend fun orderCancelInfoRequest(
        @Header(HEADER_CORRELATION_ID) correlationId: String? = null,
        @Header(HEADER_GUEST_TOKEN) gstok: String? = null,
        @Body orderCancelRequestModel: OrderCancelRequestModel
    ): NetworkResponse<BaseResponse<OrderCancelDto>, BaseError>

    /**
     * Uses the same body and result types as orderCancelInfoRequest, but targets the
     * CreateCustomerOrderCancel path.
     */
    @POST("mbCustomerOrder/CreateCustomerOrderCancel")
    suspend fun orderCancelRequest(
        @Header(HEADER_CORRELATION_ID) correlationId: String? = null,
        @Header(HEADER_GUEST_TOKEN) gstok: String? = null,
        @Body orderCancelRequestModel: OrderCancelRequestModel
    ): NetworkResponse<BaseResponse<OrderCancelDto>, BaseError>

    /**
     * Both headers are optional, so a caller can invoke this with no arguments.
     */
    @GET("mbCustomerOrder/GetCustomerOrderCancelReason")
    suspend fun getCancelReasonList(
        @Header(HEADER_CORRELATION_ID) correlationId: String? = null,
        @Header(HEADER_GUEST_TOKEN) gstok: String? = null,
    ): NetworkResponse<BaseResponse<List<CancelReasonResponse>>, BaseError>

    /**
     * orderId is a non-null Long, so it is always sent in the query.
     */
    @GET("mbCustomerOrder/GetOrderAgreements")
    suspend fun getOrderAgreements(
        @Header(HEADER_CORRELATION_ID) correlationId: String? = null,
        @Header(HEADER_GUEST_TOKEN) gstok: String? = null,
        @Query("orderId") orderId: Long
    ): NetworkResponse<BaseResponse<AgreementsResponseDto>, BaseError>

    /**
     * Posts a CreateReturnRequestDto and returns a CreateOrderReturnDto.
     */
    @POST("mbCustomerOrder/ReturnRequest")
    suspend fun createReturnRequest(
        @Header(HEADER_CORRELATION_ID) correlationId: String? = null,
        @Header(HEADER_GUEST_TOKEN) gstok: String? = null,
        @Body createReturnRequestDto: CreateReturnRequestDto
    ): NetworkResponse<BaseResponse<CreateOrderReturnDto>, BaseError>

    /**
     * The payload type is Any, so the caller relies on the envelope or error rather than a typed
     * result.
     */
    @POST("mbCustomerOrder/CancelReturnRequest")
    suspend fun cancelReturnRequest(
        @Header(HEADER_CORRELATION_ID) correlationId: String? = null,
        @Header(HEADER_GUEST_TOKEN) gstok: String? = null,
        @Body orderCancelReturnRequestDto: OrderCancelReturnRequestDto
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * Return reasons reuse the CancelReasonResponse list type used for cancel reasons.
     */
    @GET("mbCustomerOrder/ReturnReasons")
    suspend fun getReturnReasonList(
        @Header(HEADER_CORRELATION_ID) correlationId: String? = null,
        @Header(HEADER_GUEST_TOKEN) gstok: String? = null
    ): NetworkResponse<BaseResponse<List<CancelReasonResponse>>, BaseError>

    /**
     * This is the only endpoint under mbOrder, and the only one with no parameters or headers.
     */
    @GET("mbOrder/GetPickupLocationList")
    suspend fun getStoreList(): NetworkResponse<BaseResponse<List<OfflineStore>>, BaseError>


    /**
     * Every header annotation above reads its name from these constants. Changing a value renames
     * that header on every endpoint that uses it.
     */
    companion object {
        const val HEADER_CORRELATION_ID = "x-correlation-id"
        const val HEADER_GUEST_TOKEN = "gstok"
    }
}
