/*
 * Fetches the MasterPass configuration for a customer phone from the basket repository. Inside the
 * apiCall mapping, it stores that configuration in the MasterPass repository together with the
 * phone passed through addCountryCode. The flow's success value carries nothing from the response,
 * so the stored configuration is held only by MasterPassRepository.
 */
package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.data.repository.MasterPassRepository
import com.evmerel.now.basket.domain.model.payment.MasterPassConfig
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.addCountryCode
import com.evmerel.now.core.ext.apiCall
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetMasterPassConfigUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val masterPassRepository: MasterPassRepository
) :
    FlowUseCase<GetMasterPassConfigUseCase.Params, MasterPassConfig>() {
    override suspend fun execute(params: Params): Flow<UIResponse<MasterPassConfig, BaseError>> {
        val masterPassConfigResult =
            apiCall(call = basketRepository.getMasterPassConfig(params.customerPhone)) {
                // Storing is skipped when the response is null, yet a MasterPassConfig is still
                // emitted.
                it?.let {
                    masterPassRepository.setMasterPassConfig(
                        it,
                        params.customerPhone.addCountryCode()
                    )
                }
                // This is always a fresh default MasterPassConfig, whatever the response
                // contained.
                MasterPassConfig()
            }
        return masterPassConfigResult
    }

    data class Params(val customerPhone: String)
}
