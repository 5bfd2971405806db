/*
 * Maps the repository's order-tracking stream for the signed-in user into UI states, emitting one
 * Loading, Success or Error for each upstream state. The nullable CargoTrackingUI type carries a
 * missing result.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.cargotracking.toCargoTrackingUI
import com.telnedex.evmerel.model.uimodel.order.CargoTrackingUI
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.ext.safeGet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class WhereIsMyOrderUseCase @Inject constructor(private val userRepository: UserRepository) {

    operator fun invoke(orderId: String): Flow<ResourceState<CargoTrackingUI?>> {

        return flow {
            // The user is looked up when collection starts, since the flow builder runs only on
            // collect.
            val user = EvmerelApplication.clientPreferences.user
            userRepository.whereIsMyOrder(user?.guid.safeGet(), orderId).collect {
                // Errors are rebuilt keeping only their message.
                emit(
                    when (it) {
                        is ResourceState.Loading -> ResourceState.Loading()
                        is ResourceState.Success -> {
                            // A null data or result gives Success with null, not an Error.
                            ResourceState.Success(it.data?.result?.toCargoTrackingUI())
                        }
                        is ResourceState.Error -> ResourceState.Error(message = it.message)
                    }
                )
            }
        }

    }

}
