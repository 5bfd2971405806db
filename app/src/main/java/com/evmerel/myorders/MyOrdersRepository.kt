/*
 * Forwards order queries and actions to an injected MyOrdersService, one method per service call,
 * and passes each service result through toFlow() before returning it. The class keeps no state
 * besides the service, so its methods may be called in any order. Most methods take optional
 * correlationId and gstok values that default to null and are handed to the service unchanged.
 */
package com.evmerel.myorders

import com.evmerel.core.ext.toFlow
import com.evmerel.myorders.model.UpdateShippingForLoginCustomerRequestDto
import com.evmerel.myorders.model.ordercancel.OrderCancelRequestModel
import com.evmerel.myorders.model.orderreturn.CreateReturnRequestDto
import com.evmerel.myorders.model.orderreturn.OrderCancelReturnRequestDto
import com.evmerel.profile.data.myorders.SendEmailInvoiceRequest
import javax.inject.Inject

/**
 * The service arrives by constructor injection, and every method uses only this one field.
 */
class MyOrdersRepository @Inject constructor(
    private val myOrdersService: MyOrdersService,
) {
    /**
     * searchValue may be null and is forwarded as is, alongside the status type and paging values.
     */
    suspend fun getCustomerOrdersByStatusTypes(
        orderStatusType: Int,
        pageIndex: Int,
        pageSize: Int,
        searchValue: String?,
    ) =
        myOrdersService.getCustomerOrdersByStatusTypes(orderStatusType, pageIndex, pageSize, searchValue)
            .toFlow()

    suspend fun getOrderDetailById(orderId: Long) =
        myOrdersService.getOrderById(orderId)
            .toFlow()

    /**
     * Because the optional parameters come before invoiceId, a caller that skips them must name
     * it, as in whereIsMyOrder(invoiceId = id).
     */
    suspend fun whereIsMyOrder(correlationId: String? = null, gstok: String? = null, invoiceId:String) =
        myOrdersService.whereIsMyOrder(correlationId, gstok, invoiceId)
            .toFlow()

    suspend fun whereIsMyCargo(correlationId: String? = null, gstok: String? = null, shipmentId: String) =
        myOrdersService.whereIsMyCargo(correlationId, gstok, shipmentId)
            .toFlow()

    /**
     * Both shipmentId and email are required and go to the service in the order listed.
     */
    suspend fun getShipment(correlationId: String? = null, gstok: String? = null, shipmentId: String, email: String) =
        myOrdersService.getShipment(correlationId, gstok, shipmentId, email)
            .toFlow()

    suspend fun sendEmailInvoiceRequest(correlationId: String? = null, gstok: String? = null, request: SendEmailInvoiceRequest) =
        myOrdersService.sendEmailInvoiceRequest(correlationId, gstok, request)
            .toFlow()

    suspend fun getCancelReasonList(correlationId: String? = null, gstok: String? = null) =
        myOrdersService.getCancelReasonList(correlationId, gstok).toFlow()

    suspend fun getReturnReasonList(correlationId: String? = null, gstok: String? = null) =
        myOrdersService.getReturnReasonList(correlationId, gstok).toFlow()

    /**
     * Takes no arguments, so no correlationId or gstok value reaches this service call.
     */
    suspend fun getStoreList() =
        myOrdersService.getStoreList().toFlow()

    /**
     * Shares its argument list and request model type with orderCancelRequest but calls
     * orderCancelInfoRequest on the service instead.
     */
    suspend fun orderCancelInfoRequest(
        correlationId: String? = null,
        gstok: String? = null,
        orderCancelRequestModel: OrderCancelRequestModel
    ) =
        myOrdersService.orderCancelInfoRequest(correlationId, gstok, orderCancelRequestModel).toFlow()

    suspend fun orderCancelRequest(
        correlationId: String? = null,
        gstok: String? = null,
        orderCancelRequestModel: OrderCancelRequestModel
    ) = myOrdersService.orderCancelRequest(correlationId, gstok, orderCancelRequestModel).toFlow()

    /**
     * Forwards to the service's createReturnRequest, so the repository method name and the service
     * method name differ here.
     */
    suspend fun orderReturnRequest(
        correlationId: String? = null,
        gstok: String? = null,
        createReturnRequestDto: CreateReturnRequestDto
    ) = myOrdersService.createReturnRequest(correlationId, gstok, createReturnRequestDto).toFlow()


    /**
     * Takes no correlationId or gstok, so only email and orderCode reach the service.
     */
    suspend fun guestCustomerOrderDetailsWithSendOTP(email: String, orderCode: String) =
        myOrdersService.guestCustomerOrderDetailsWithSendOTP(email, orderCode).toFlow()

    /**
     * Adds refCode and otpCode to the email and order code pair used by the send step.
     */
    suspend fun guestCustomerOrderDetailsWithCheckOTP(email: String, orderCode: String, refCode: String, otpCode: String) =
        myOrdersService.guestCustomerOrderDetailsWithCheckOTP(email, orderCode, refCode, otpCode).toFlow()

    /**
     * Unlike most methods here, takes no gstok parameter, and it calls
     * updateShippingForLoginCustomer on the service.
     */
    suspend fun updateOrderAddressLoginUser(correlationId: String? = null, updateShippingForLoginCustomerRequest: UpdateShippingForLoginCustomerRequestDto) =
        myOrdersService.updateShippingForLoginCustomer(correlationId, updateShippingForLoginCustomerRequest).toFlow()

    suspend fun getOrderAgreements(correlationId: String? = null, gstok: String? = null, orderId: Long) =
        myOrdersService.getOrderAgreements(correlationId, gstok, orderId)
            .toFlow()

    /**
     * When both optional values are left out, the request DTO must be passed by name, since it
     * follows them.
     */
    suspend fun cancelReturnRequest(correlationId: String? = null, gstok: String? = null, orderCancelReturnRequestDto: OrderCancelReturnRequestDto) =
        myOrdersService.cancelReturnRequest(correlationId, gstok, orderCancelReturnRequestDto)
            .toFlow()
}
