/*
 * Deletes a saved Masterpass card by name through the repository and emits whether the service
 * reported success as a DeleteMasterPassUIModel.
 */
package com.evmerel.shared.domain.masterpass

import com.evmerel.core.MasterPassFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.shared.data.masterpass.MasterPassRepository
import com.evmerel.shared.domain.masterpass.model.DeleteMasterPassUIModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 *  This use case using service for Masterpass Delete Card calls.
 */

class DeleteMasterpassCardUseCase @Inject constructor(
    val masterPassRepository: MasterPassRepository
) : MasterPassFlowUseCase<DeleteMasterpassCardUseCase.Params, DeleteMasterPassUIModel>() {

    override suspend fun execute(params: Params): Flow<DeleteMasterPassUIModel> {
        // The null-safe chain lets a missing DTO or success flag reach getSafeFalse instead of
        // throwing, and its result becomes isCardDeleted.
        return basicApiCall(apiCall = masterPassRepository.deleteCard(params.cardName)) { dto ->
            DeleteMasterPassUIModel(
                isCardDeleted = dto?.success.getSafeFalse()
            )
        }
    }

    /**
     * cardName is passed unchanged to deleteCard. It is matched against the name of a saved card,
     * such as MasterpassSavedCard.name.
     */
    data class Params(
        val cardName: String
    )
}
