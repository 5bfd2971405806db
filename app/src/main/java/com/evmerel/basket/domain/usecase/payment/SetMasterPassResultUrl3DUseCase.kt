/*
 * Stores a 3D-secure result URL in the MasterPass repository and reports success to the caller.
 */
package com.evmerel.basket.domain.usecase.payment

import com.evmerel.core.BasicParamsUseCase
import com.evmerel.shared.data.masterpass.MasterPassRepository
import javax.inject.Inject

class SetMasterPassResultUrl3DUseCase @Inject constructor(private val masterPassRepository: MasterPassRepository): BasicParamsUseCase<String, Boolean>(){
    override suspend fun execute(params: String): Boolean {
        masterPassRepository.setResultUrl3D(params)
        // Always true: this method never returns false, and any exception from setResultUrl3D
        // propagates out of execute.
        return true
    }
}
