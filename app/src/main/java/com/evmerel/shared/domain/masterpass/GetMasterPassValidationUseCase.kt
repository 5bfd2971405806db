package com.evmerel.shared.domain.masterpass

import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.core.MasterPassFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.shared.data.masterpass.MasterPassRepository
import com.evmerel.shared.domain.masterpass.model.MasterPassValidationUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Sends the code the customer typed (bank or Masterpass OTP) for the running Masterpass
 * transaction. The answer says whether it passed, or which code is asked for next.
 */
class GetMasterPassValidationUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassFlowUseCase<GetMasterPassValidationUseCase.Params, MasterPassValidationUIModel>() {

    override suspend fun execute(params: Params): Flow<MasterPassValidationUIModel> =
        basicApiCall(apiCall = masterPassRepository.validateTransaction(params.pin)) { dto ->
            MasterPassValidationUIModel(
                isSuccess = dto?.isSuccess,
                actionType = MasterPassPinType.find(dto?.actionType),
                error = dto?.error,
                masterPassTransactionType = params.actionType
            )
        }

    data class Params(
        val pin: MasterPassEditText?,
        val actionType: MasterPassTransactionType
    )
}
