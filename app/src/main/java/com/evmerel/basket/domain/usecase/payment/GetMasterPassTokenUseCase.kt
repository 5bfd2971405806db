package com.evmerel.basket.domain.usecase.payment

import com.evmerel.core.BasicNoParamsUseCase
import com.evmerel.shared.data.masterpass.MasterPassRepository
import javax.inject.Inject

/** The token of the customer's Masterpass session, which a Masterpass checkout sends along. */
class GetMasterPassTokenUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : BasicNoParamsUseCase<String>() {

    override suspend fun execute() = masterPassRepository.getToken()
}
