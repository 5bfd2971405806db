/*
 * Fetches the Masterpass settings for the guest's phone and starts the Masterpass session inside
 * the response mapper when the mobile flag is on. Only that flag reaches the caller.
 */
package com.evmerel.shared.domain.masterpass

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.safeFalse
import com.evmerel.shared.data.masterpass.MasterPassConfigRepository
import com.evmerel.shared.data.masterpass.MasterPassRepository
import com.evmerel.shared.data.masterpass.response.MasterPassConfigResponse
import com.evmerel.shared.domain.masterpass.model.MasterPassConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Masterpass settings for a guest checkout: the guest's phone (already in Masterpass form) both
 * asks for the settings and opens the Masterpass session when Masterpass is on for mobile.
 */
class SetMasterpassConfigForGuest @Inject constructor(
    private val masterPassConfigRepository: MasterPassConfigRepository,
    private val masterPassRepository: MasterPassRepository
) : FlowUseCase<SetMasterpassConfigForGuest.Params, MasterPassConfig>() {
    override suspend fun execute(params: Params): Flow<UIResponse<MasterPassConfig>> {
        // The condition and the emitted model both read the flag through safeFalse, so the session
        // is set up only when the emitted flag is true.
        val mapper: (MasterPassConfigResponse?) -> MasterPassConfig = {
            if (it?.paymentSettings?.masterpassActiveForMobile.safeFalse && it != null) {
                // Runs as a side effect of mapping, with the same phone number that asked for the
                // settings.
                masterPassRepository.setMasterPassConfig(it, params.userTelephone)
            }
            MasterPassConfig(
                masterpassActiveForMobile = it?.paymentSettings?.masterpassActiveForMobile.safeFalse
            )
        }
        // apiCall gets LoadingState.HIDE together with the mapper as its execution step.
        return apiCall(
            api = masterPassConfigRepository.getMasterPassConfig(params.userTelephone),
            loadingState = LoadingState.HIDE,
            execution = mapper
        )
    }

    data class Params(val userTelephone: String)
}
