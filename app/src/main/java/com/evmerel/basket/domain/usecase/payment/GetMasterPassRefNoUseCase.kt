package com.evmerel.basket.domain.usecase.payment

import com.evmerel.core.BasicNoParamsUseCase
import com.evmerel.shared.data.masterpass.MasterPassRepository
import javax.inject.Inject

/** The reference number of the running Masterpass transaction, which a Masterpass checkout sends along. */
class GetMasterPassRefNoUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : BasicNoParamsUseCase<String>() {

    override suspend fun execute() = masterPassRepository.getReferenceNo()
}
