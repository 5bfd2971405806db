package com.evmerel.shared.domain.masterpass

import com.evmerel.core.MasterPassNoParamFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.shared.data.masterpass.MasterPassRepository
import com.evmerel.shared.domain.masterpass.model.MasterPassLinkUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Links the customer's Masterpass account to the shop. The answer names the code the customer
 * must enter next, or the error.
 */
class GetMasterPassLinkUserUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassNoParamFlowUseCase<MasterPassLinkUIModel>() {

    override suspend fun execute(): Flow<MasterPassLinkUIModel> =
        basicApiCall(apiCall = masterPassRepository.linkUser()) { dto ->
            MasterPassLinkUIModel(
                actionType = MasterPassPinType.find(dto?.action),
                error = dto?.error
            )
        }
}
