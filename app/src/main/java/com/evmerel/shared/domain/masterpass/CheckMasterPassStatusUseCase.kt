/*
 * Runs the repository's Masterpass status check through basicApiCall and maps the returned DTO
 * into a CheckMasterPass flow item.
 */
package com.evmerel.shared.domain.masterpass

import com.evmerel.core.MasterPassNoParamFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.shared.data.masterpass.MasterPassRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 *  This use case is using for getting is masterpass active from cardtek.
 */

class CheckMasterPassStatusUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassNoParamFlowUseCase<CheckMasterPass>() {

    override suspend fun execute(): Flow<CheckMasterPass> {
        // The DTO may be null, so both its status and error are read null-safely. The status is
        // handed to MasterPassStatus.fromValue, and error text is copied as is.
        return basicApiCall(apiCall = masterPassRepository.checkMasterPassStatus()) { dto ->
            CheckMasterPass(MasterPassStatus.fromValue(dto?.status), dto?.error)
        }
    }
}
