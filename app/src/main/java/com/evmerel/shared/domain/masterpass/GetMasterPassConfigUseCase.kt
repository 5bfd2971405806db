/*
 * Fetches the MasterPass configuration for a phone number and maps the response to a
 * MasterPassConfig flag, saving the raw response through a second repository when mobile
 * MasterPass is active.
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

class GetMasterPassConfigUseCase @Inject constructor(
    private val masterPassConfigRepository: MasterPassConfigRepository,
    private val masterPassRepository: MasterPassRepository
) : FlowUseCase<GetMasterPassConfigUseCase.Params, MasterPassConfig>() {
    override suspend fun execute(params: Params): Flow<UIResponse<MasterPassConfig>> {
        // The lookup uses the plain phone, but the save below uses the phone with its code, so
        // both Params fields are needed.
        val flow = masterPassConfigRepository.getMasterPassConfig(params.customerPhone)
        val mapper: (MasterPassConfigResponse?) -> MasterPassConfig = {
            // Only store the config locally when MasterPass is enabled for mobile
            if (it?.paymentSettings?.masterpassActiveForMobile.safeFalse && it != null) {
                masterPassRepository.setMasterPassConfig(it, params.customerPhoneWithCode)
            }

            MasterPassConfig(
                masterpassActiveForMobile = it?.paymentSettings?.masterpassActiveForMobile.safeFalse
            )
        }

        // The save runs only when apiCall invokes the mapper on a response.
        return apiCall(
            api = flow,
            loadingState = LoadingState.HIDE,
            execution = mapper
        )
    }

    data class Params(
        val customerPhone: String,
        val customerPhoneWithCode: String
    )
}
