/*
 * Fetches a MasterPass transaction token as a String by delegating straight to
 * MasterPassRepository.
 */
package com.evmerel.basket.domain.usecase.payment

import com.evmerel.core.BasicNoParamsUseCase
import com.evmerel.shared.data.masterpass.MasterPassRepository
import javax.inject.Inject

class GetMasterPassTransactionTokenUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : BasicNoParamsUseCase<String>() {

    /**
     * The return type is inferred from the repository call and must match the String type
     * argument.
     */
    override suspend fun execute() = masterPassRepository.getTransactionToken()

}
