package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.repository.MasterPassRepository
import javax.inject.Inject

/** The token of the customer's Masterpass session, which a Masterpass checkout sends along. */
class GetMasterPassTokenUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) {
    operator fun invoke(): String? = masterPassRepository.getToken()
}
