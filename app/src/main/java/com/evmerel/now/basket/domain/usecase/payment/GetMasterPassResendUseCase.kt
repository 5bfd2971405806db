/*
 * Calls resendOtp on masterPassRepository with no arguments, and masterPassApiCall maps the answer
 * into a MasterPassResendUIModel of success flag and error.
 */
package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.repository.MasterPassRepository
import com.evmerel.now.basket.domain.model.payment.MasterPassResendUIModel
import com.evmerel.now.core.MasterPassNoParamFlowUseCase
import com.evmerel.now.core.ext.masterPassApiCall
import javax.inject.Inject

/** Sends the running transaction's one-time code again. */
class GetMasterPassResendUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassNoParamFlowUseCase<MasterPassResendUIModel>() {
    override suspend fun execute() = masterPassRepository.resendOtp().masterPassApiCall {
        // A null response gives null for both fields.
        MasterPassResendUIModel(it?.isSuccess, it?.error)
    }
}
