/*
 * Submits a return request for an order and turns the repository's reply into a
 * ReturnSuccessModel. execute copies Params into a CreateReturnRequestDto, converting each
 * UIOrderProductItem with toReturnItems, then passes it with correlationId and gstok to
 * orderReturnRequest and maps the reply inside apiCall's execution block.
 */
package com.evmerel.profile.domain.myorders.usecase.orderreturn

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.myorders.model.orderreturn.CreateReturnRequestDto
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.domain.myorders.model.orderreturn.ReturnSuccessModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.evmerel.myorders.model.orderreturn.ReturnItem

class CreateReturnRequestUseCase @Inject constructor(private val myOrdersRepository: MyOrdersRepository) :
    FlowUseCase<CreateReturnRequestUseCase.Params, ReturnSuccessModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<ReturnSuccessModel>> {
        // isScheduledReturn is sent as isPlanned, and the nullable fields fullname, iban,
        // pickupLocationId and isScheduledReturn are passed through unchanged, nulls included.
        val returnParams = CreateReturnRequestDto(
            orderId = params.orderId,
            orderCode = params.orderCode,
            fullName = params.fullname,
            iban = params.iban,
            pickupLocationId = params.pickupLocationId,
            isPlanned = params.isScheduledReturn,
            items = params.returnItems.map { it.toReturnItems() }
        )
        // The reply may be null, so each value read from it can be null. Only the first returned
        // item's reservation code is kept, and isReturnStore comes from the caller's params, not
        // from the reply.
        return apiCall(
            api = myOrdersRepository.orderReturnRequest(params.correlationId, params.gstok, returnParams),
            execution = {
                val cargoCompanyName =  it?.defaultEasyReturnCargoCompanyName
                val cargoCompanyLogo =  it?.defaultEasyReturnCargoCompanyLogo
                val code = it?.items?.firstOrNull()?.reservationCode
                val isStoreReturn = params.isReturnStore
                ReturnSuccessModel(cargoCompanyLogo,cargoCompanyName,code, isReturnStore = isStoreReturn)
            }
        )
    }

    data class Params(
        val correlationId: String,
        val gstok: String,
        val returnItems: List<UIOrderProductItem>,
        val isReturnStore: Boolean,
        val pickupLocationId: Long?,
        val isScheduledReturn: Boolean?,
        val fullname: String?,
        val iban: String?,
        val orderId: String,
        val orderCode: String,
    )
}

/**
 * The reason id and the reason text both come from the first reason marked selected. With no
 * selection or a null reason list, both are null, so the two always match.
 */
fun UIOrderProductItem.toReturnItems(): ReturnItem {
    return ReturnItem(
        externalOrderProductId = orderItemId.toString(),
        barcode = barcode,
        returnReasonId = uiReturnReasons?.firstOrNull { it.isSelected }?.externalSystemCode,
        productImageURL = imgUrl,
        productColor = color,
        productSize = size,
        productExternalSaleCost = salePrice,
        productStoreSaleCost = storePrice,
        selectedReturnReason = uiReturnReasons?.firstOrNull { it.isSelected }?.text,
        productName = productName
    )
}
