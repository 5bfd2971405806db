package com.evmerel.shared.domain.masterpass

import cardtek.masterpass.attributes.MasterPassWebView
import com.evmerel.core.MasterPassFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.shared.data.masterpass.MasterPassRepository
import com.evmerel.shared.domain.masterpass.model.MasterPassValidation3DUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Completes the 3D Secure step of a Masterpass transaction for the given order. The answer carries
 * the order code and transaction type back, and onPinCodeValidated as the call that closes the
 * 3D sheet.
 */
class GetMasterPassValidation3DUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassFlowUseCase<GetMasterPassValidation3DUseCase.Params, MasterPassValidation3DUIModel>() {

    override suspend fun execute(params: Params): Flow<MasterPassValidation3DUIModel> =
        basicApiCall(apiCall = masterPassRepository.validateTransaction3D()) { dto ->
            MasterPassValidation3DUIModel(
                orderCode = params.orderCode,
                isSuccess = dto?.isSuccess,
                actionType = MasterPassPinType.find(dto?.actionType),
                masterPassTransactionType = params.masterPassTransactionType,
                error = dto?.error,
                modalHide = params.onPinCodeValidated
            )
        }

    data class Params(
        val orderCode: String,
        val webView: MasterPassWebView?,
        val masterPassTransactionType: MasterPassTransactionType,
        val onPinCodeValidated: () -> Unit
    )
}
