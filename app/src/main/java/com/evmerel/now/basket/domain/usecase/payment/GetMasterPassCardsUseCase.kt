/*
 * Loads the user's saved MasterPass cards from the repository. Each card becomes a SavedCard with
 * its name, masked number and EFT code, and the response error is kept alongside the list.
 */
package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.repository.MasterPassRepository
import com.evmerel.now.basket.domain.model.payment.MasterPassCards
import com.evmerel.now.basket.domain.model.payment.SavedCard
import com.evmerel.now.core.MasterPassNoParamFlowUseCase
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.masterPassApiCall
import javax.inject.Inject

class GetMasterPassCardsUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassNoParamFlowUseCase<MasterPassCards>() {
    override suspend fun execute() = masterPassRepository.getMasterPassCards().masterPassApiCall {
        // A null response or null card list leaves the list null. A null card still produces a
        // SavedCard, with each field passed through getSafe.
        MasterPassCards(it?.cardList?.map { card ->
            SavedCard(
                getSafe(card?.name),
                getSafe(card?.maskedPan),
                getSafe(card?.eftCode)
            )
        }, it?.error)
    }
}
