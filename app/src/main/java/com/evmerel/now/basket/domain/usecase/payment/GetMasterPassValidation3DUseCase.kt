/*
 * Runs the 3D Secure validation on masterPassRepository, which takes no arguments here, and
 * masterPassApiCall wraps the answer into a MasterPassValidation3DUIModel.
 */
package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.repository.MasterPassRepository
import com.evmerel.now.basket.domain.model.payment.MasterPassValidation3DUIModel
import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType
import com.evmerel.now.core.MasterPassFlowUseCase
import com.evmerel.now.core.ext.masterPassApiCall
import javax.inject.Inject

/** Checks the 3D Secure step; the answer carries the lambda that closes the 3D page. */
class GetMasterPassValidation3DUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassFlowUseCase<() -> Unit, MasterPassValidation3DUIModel>() {

    override suspend fun execute(params: () -> Unit) =
        masterPassRepository.validateTransaction3D().masterPassApiCall {
            // The lambda is not called here; it is only carried in the model, so whoever receives
            // the result decides when to run it.
            MasterPassValidation3DUIModel(it?.isSuccess, MasterPassPinType.find(it?.actionType), it?.error, params)
        }
}
