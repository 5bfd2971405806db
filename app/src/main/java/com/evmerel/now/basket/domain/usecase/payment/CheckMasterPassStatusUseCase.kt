/*
 * Asks the MasterPass repository for the current status and wraps the response, through
 * masterPassApiCall, in a CheckMasterPass that holds the matched status and any returned error.
 */
package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.repository.MasterPassRepository
import com.evmerel.now.basket.domain.model.payment.CheckMasterPass
import com.evmerel.now.basket.domain.service.masterpass.MasterPassStatus
import com.evmerel.now.core.MasterPassNoParamFlowUseCase
import com.evmerel.now.core.ext.masterPassApiCall
import javax.inject.Inject

class CheckMasterPassStatusUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassNoParamFlowUseCase<CheckMasterPass>() {

    override suspend fun execute() =
        masterPassRepository.checkMasterPassStatus().masterPassApiCall {
            // The status is the first MasterPassStatus entry whose type equals the response
            // status. A missing response or an unknown status yields null, and the error is passed
            // on unchanged.
            CheckMasterPass(
                MasterPassStatus.entries.find { v -> v.type == it?.status },
                it?.error
            )
        }

}
