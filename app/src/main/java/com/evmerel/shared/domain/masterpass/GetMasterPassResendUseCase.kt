/*
 * Wraps the repository's resend call in basicApiCall and maps its answer into a resend UI model.
 */
package com.evmerel.shared.domain.masterpass

import com.evmerel.core.MasterPassNoParamFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.shared.data.masterpass.MasterPassRepository
import com.evmerel.shared.domain.masterpass.model.MasterPassResendUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Asks Masterpass to send the running transaction's one-time code again. */
class GetMasterPassResendUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassNoParamFlowUseCase<MasterPassResendUIModel>() {

    /**
     * Takes no parameters; when the answer is null, both isSuccess and error in the model are
     * null.
     */
    override suspend fun execute(): Flow<MasterPassResendUIModel> =
        basicApiCall(apiCall = masterPassRepository.resendOtp()) { dto ->
            MasterPassResendUIModel(isSuccess = dto?.isSuccess, error = dto?.error)
        }
}
