package com.evmerel.now.homedomain

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.homedomain.customerorder.CustomerOrdersDto
import retrofit2.http.GET
import retrofit2.http.POST

/** The Now home calls: the guest basket token, the user's active orders and closing the cart. */
interface HomeService {
    @GET("mbUser/GetGuestNowToken")
    suspend fun getGuestToken(): NetworkResponse<BaseResponse<String>, BaseError>

    @GET("mbOrder/GetCustomerOrders")
    suspend fun getCustomerOrders(): NetworkResponse<BaseResponse<CustomerOrdersDto>, BaseError>

    @POST("mbOrder/CloseCart")
    suspend fun closeCart(): NetworkResponse<BaseResponse<Any>, BaseError>
}
