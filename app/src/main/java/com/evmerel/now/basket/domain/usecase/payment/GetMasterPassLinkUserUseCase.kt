package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.repository.MasterPassRepository
import com.evmerel.now.basket.domain.model.payment.MasterPassLinkUIModel
import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType
import com.evmerel.now.core.MasterPassNoParamFlowUseCase
import com.evmerel.now.core.ext.masterPassApiCall
import javax.inject.Inject

/** Links the customer's existing Masterpass account to the shop; the service then asks for a code. */
class GetMasterPassLinkUserUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassNoParamFlowUseCase<MasterPassLinkUIModel>() {
    override suspend fun execute() = masterPassRepository.linkUser().masterPassApiCall {
        MasterPassLinkUIModel(MasterPassPinType.find(it?.actionType), it?.error)
    }
}
