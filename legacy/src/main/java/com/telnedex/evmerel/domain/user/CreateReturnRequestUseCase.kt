/*
 * Builds a return request from an order status group and the refund details, sends it for the
 * current user, and turns the repository's response flow into a flow of UI return-success states.
 * The outer flow collects the repository flow and re-emits each state, so loading and error pass
 * through while success is mapped into the UI model.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.CreateReturnRequest
import com.telnedex.evmerel.model.toReturnItems
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup
import com.telnedex.evmerel.model.uimodel.order.UIReturnSuccessModel
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateReturnRequestUseCase @Inject constructor(val userRepository: UserRepository) {
    operator fun invoke(
        uiOrderStatusGroup: UIOrderStatusGroup,
        isEvmerel: Boolean,
        reasonId: Int?,
        isEasyReturn: Boolean,
        fullname: String,
        IBAN: String
    ): Flow<ResourceState<UIReturnSuccessModel?>> = flow {
        // A missing user sends an empty guid rather than stopping the request.
        val guid = EvmerelApplication.clientPreferences.user?.guid ?: ""
        val orderId = uiOrderStatusGroup.orderId.toString()
        val orderNo = uiOrderStatusGroup.orderNo
        val request = CreateReturnRequest(
            orderId,
            orderNo,
            fullname,
            IBAN,
            reasonId,
            isEasyReturn,
            uiOrderStatusGroup.uiOrderProductItems.toReturnItems()
        )
        userRepository.createReturnRequest(guid, request).collect {
            when (it) {
                is ResourceState.Loading -> emit(ResourceState.Loading())
                is ResourceState.Success -> {
                    // Each missing response field becomes an empty string, so success never
                    // carries null text here.
                    val defaultEasyReturnCargoCompanyLogo = it.data?.result?.DefaultEasyReturnCargoCompanyLogo.orEmpty()
                    // Only the first returned item's reservation code is used; with no items it is
                    // empty.
                    val reservationCode = it.data?.result?.Items?.firstOrNull()?.ReservationCode.orEmpty()
                    // The product items shown on success come from the input group, not from the
                    // response.
                    val cartItems = uiOrderStatusGroup.uiOrderProductItems
                    val defaultEasyReturnCargoCompanyName = it.data?.result?.DefaultEasyReturnCargoCompanyName.orEmpty()
                    emit(
                        ResourceState.Success(
                            UIReturnSuccessModel(
                                defaultEasyReturnCargoCompanyLogo,
                                defaultEasyReturnCargoCompanyName,
                                reservationCode,
                                "",
                                cartItems,
                                isEvmerel
                            )
                        )
                    )
                }
                is ResourceState.Error -> emit(ResourceState.Error(null, it.message))
            }
        }
    }
}
