/*
 * Repository over MyOrdersService: each method awaits the Retrofit call and passes its
 * NetworkResponse to toFlow. As a result, the request is made when the method is called, not when
 * the Flow is collected.
 */
package com.evmerel.now.features.profile.data.myorders

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MyOrdersRepository @Inject constructor(private val myOrdersService: MyOrdersService) {
    /**
     * searchValue may be null, and Retrofit then leaves that query parameter out of the URL.
     */
    suspend fun getCustomerOrdersByStatusTypes(
        orderStatusType: Int,
        pageIndex: Int,
        pageSize: Int,
        searchValue: String?
    ): Flow<NetworkResponse<BaseResponse<CustomerOrdersByStatusTypesDto>, BaseError>> =
        myOrdersService.getCustomerOrdersByStatusTypes(orderStatusType, pageIndex, pageSize, searchValue).toFlow()

    suspend fun getOrderDetail(orderId: Long): Flow<NetworkResponse<BaseResponse<OrderDetailResponse>, BaseError>> =
        myOrdersService.getOrderDetail(orderId).toFlow()

    /**
     * Builds the body here so callers pass only the two ids, which are sent under the lowercase
     * keys orderId and invoiceId.
     */
    suspend fun createInvoice(orderId: Long, invoiceId: Long): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        myOrdersService.createInvoice(CreateInvoiceRequest(orderId, invoiceId)).toFlow()
}
