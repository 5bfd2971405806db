package com.evmerel.now.features.profile.data.myorders

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Now profile's order calls: the user's orders of one status group, a page at a time, one
 * order's detail, and the e-mailing of an invoice.
 */
interface MyOrdersService {
    @GET("mbCustomerOrder/GetCustomerOrdersByStatusTypes")
    suspend fun getCustomerOrdersByStatusTypes(
        @Query("OrderStatusType") orderStatusType: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("searchValue") searchValue: String?
    ): NetworkResponse<BaseResponse<CustomerOrdersByStatusTypesDto>, BaseError>

    @GET("mbCustomerOrder/CustomerOrderDetails")
    suspend fun getOrderDetail(
        @Query("orderId") orderId: Long
    ): NetworkResponse<BaseResponse<OrderDetailResponse>, BaseError>

    @POST("mbCustomerOrder/CreateInvoiceRequest")
    suspend fun createInvoice(
        @Body request: CreateInvoiceRequest
    ): NetworkResponse<BaseResponse<String>, BaseError>
}
