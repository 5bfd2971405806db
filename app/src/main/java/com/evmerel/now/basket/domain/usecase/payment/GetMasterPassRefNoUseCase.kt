package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.repository.MasterPassRepository
import javax.inject.Inject

/** The reference number of the running Masterpass transaction, which a Masterpass checkout sends along. */
class GetMasterPassRefNoUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) {
    operator fun invoke(): String? = masterPassRepository.getReferenceNo()
}
