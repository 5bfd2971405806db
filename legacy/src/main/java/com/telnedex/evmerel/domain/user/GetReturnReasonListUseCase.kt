/*
 * Attaches return reasons from the repository to the returnable items of an order status group and
 * drops the items that are not returnable. Loading and Error are emitted again as new states.
 * Success changes the caller's group in place and emits that same object.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.model.toUIReturnReason
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private const val TAG = "GetReturnReasonListUseC"

class GetReturnReasonListUseCase @Inject constructor(private val repository: UserRepository) {

    operator fun invoke(uiOrderStatusGroup: UIOrderStatusGroup): Flow<ResourceState<UIOrderStatusGroup>> = flow {
        // Each repository state produces one emission here. If data or result is null, the
        // returnable items get null reasons.
        repository.getReturnReasonList().collect {
            when (it) {
                is ResourceState.Loading -> emit(ResourceState.Loading())
                is ResourceState.Success -> {
                    // Attach the return reasons to returnable items, then keep only those items in the group
                    uiOrderStatusGroup.uiOrderProductItems.filter { item -> item.isReturnable }.forEach { item ->
                        item.uiReturnReasons = it.data?.result?.map { reason -> reason.toUIReturnReason() }
                    }
                    // The filtered list must be built before clear(), because filter returns a
                    // separate list. Filtering after clearing would leave the group empty.
                    val list = uiOrderStatusGroup.uiOrderProductItems.filter { item -> item.isReturnable }
                    uiOrderStatusGroup.uiOrderProductItems.clear()
                    uiOrderStatusGroup.uiOrderProductItems.addAll(list)
                    emit(ResourceState.Success(uiOrderStatusGroup))
                }
                is ResourceState.Error -> emit(ResourceState.Error(message = it.message))
            }
        }
    }
}
