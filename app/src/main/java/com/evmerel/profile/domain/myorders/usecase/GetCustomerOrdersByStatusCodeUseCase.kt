/*
 * Fetches one page of orders for a status type, with optional search text, from the injected
 * repository and maps it to the UI model. The repository call goes to apiCall along with a mapper.
 */
package com.evmerel.profile.domain.myorders.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.profile.domain.myorders.model.CustomerOrdersByStatusCodeUIModel
import com.evmerel.profile.domain.myorders.model.toDomainModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCustomerOrdersByStatusCodeUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
) : FlowUseCase<GetCustomerOrdersByStatusCodeUseCase.Params, CustomerOrdersByStatusCodeUIModel>(){

    override suspend fun execute(parameter: Params): Flow<UIResponse<CustomerOrdersByStatusCodeUIModel>> {
        // The mapper's safe call yields null for a null result instead of mapping it, and refresh
        // is used only by the mapping, never by the repository.
        return apiCall(
            api = myOrdersRepository.getCustomerOrdersByStatusTypes(
                orderStatusType = parameter.orderStatusType,
                pageIndex = parameter.pageIndex,
                pageSize = parameter.pageSize,
                searchValue = parameter.searchValue
            )
        ) { it?.toDomainModel(parameter.refresh) }
    }

    /**
     * Only status type, page index and page size are required, since searchValue defaults to null
     * and refresh to false.
     */
    data class Params(
        val orderStatusType: Int,
        val pageIndex: Int,
        val pageSize: Int,
        val searchValue: String? = null,
        val refresh: Boolean = false
    )
}
