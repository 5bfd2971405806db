package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.repository.MasterPassRepository
import javax.inject.Inject

/** The token of the last paid or verified Masterpass transaction, which the paying checkout sends along. */
class GetMasterPassTransactionTokenUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) {
    operator fun invoke(): String? = masterPassRepository.getTransactionToken()
}
