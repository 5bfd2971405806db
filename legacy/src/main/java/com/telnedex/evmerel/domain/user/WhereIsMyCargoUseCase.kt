/*
 * Turns the repository's cargo-tracking stream for one shipment into a stream of UI states for the
 * signed-in user. Each Loading, Success or Error is mapped one-to-one, and success results are
 * converted by toCargoTrackingUI.
 */
package com.telnedex.evmerel.domain.user

import android.os.Build
import androidx.annotation.RequiresApi
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.cargotracking.toCargoTrackingUI
import com.telnedex.evmerel.model.uimodel.order.CargoTrackingUI
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.ext.safeGet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class WhereIsMyCargoUseCase @Inject constructor(private val userRepository: UserRepository) {

    /**
     * Callers must run on API 26 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    operator fun invoke(shipmentId: String): Flow<ResourceState<CargoTrackingUI>> {

        return flow {
            // This is read inside the cold flow, so the user is looked up when collection starts,
            // not when invoke is called.
            val user = EvmerelApplication.clientPreferences.user
            userRepository.whereIsMyCargo(user?.guid.safeGet(), shipmentId).collect {
                emit(
                    when (it) {
                        is ResourceState.Loading -> ResourceState.Loading()
                        is ResourceState.Success -> {
                            val toCargoTrackingUI = it.data?.result?.toCargoTrackingUI()
                            // Debug text is built but never written anywhere
                            "invoke: ${it.data?.result} \n$toCargoTrackingUI"

                            // A null data or result passes null into Success rather than becoming
                            // an Error.
                            ResourceState.Success(it.data?.result?.toCargoTrackingUI())
                        }
                        is ResourceState.Error -> ResourceState.Error(message = it.message)
                    }
                )
            }
        }

    }

}
